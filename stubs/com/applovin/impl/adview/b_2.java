// Stand-in for an internal (R8-renamed) class of the AppLovin SDK: not used here.
package com.applovin.impl.adview;

import android.webkit.WebView;

import com.applovin.sdk.AppLovinAd;

public class b_2 {
    public static void v(b_2 controller, WebView webView) {
    }

    public static void p(b_2 controller, AppLovinAd ad) {
    }
}
