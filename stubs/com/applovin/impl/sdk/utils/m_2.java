// Stand-in for an internal (R8-renamed) class of the AppLovin SDK: not used here.
package com.applovin.impl.sdk.utils;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinPostbackListener;

public final class m_2 {
    private m_2() {
    }

    public static void N(AppLovinPostbackListener listener, String url) {
    }

    public static void F(AppLovinAdDisplayListener listener, AppLovinAd ad) {
    }
}
