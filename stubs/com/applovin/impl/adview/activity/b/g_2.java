// Stand-in for an internal (R8-renamed) class of the AppLovin SDK: not used here.
package com.applovin.impl.adview.activity.b;

public class g_2 {
    public static void n(g_2 presenter) {
    }
}
