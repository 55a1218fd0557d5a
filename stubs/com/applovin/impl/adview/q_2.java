// Stand-in for an internal (R8-renamed) class of the AppLovin SDK: not used here.
package com.applovin.impl.adview;

import com.applovin.sdk.AppLovinAd;

public class q_2 {
    public static void e(q_2 view, AppLovinAd ad) {
    }
}
