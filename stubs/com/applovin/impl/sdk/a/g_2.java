// Stand-in for an internal (R8-renamed) class of the AppLovin SDK: not used here.
package com.applovin.impl.sdk.a;

public class g_2 {
    public static void s(g_2 tracker) {
    }
}
