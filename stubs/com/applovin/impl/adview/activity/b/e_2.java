// Stand-in for an internal (R8-renamed) class of the AppLovin SDK: not used here.
package com.applovin.impl.adview.activity.b;

public class e_2 {
    public static void q(e_2 presenter) {
    }
}
