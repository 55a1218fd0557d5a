// Stand-in for an internal (R8-renamed) class of the Vungle SDK: its banner view.
package com.vungle.ads.internal;

import com.vungle.ads.x_2;

public class g_2 {
    public static void b(x_2 size, g_2 banner) {
    }
}
