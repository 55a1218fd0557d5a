// Stand-in for the IronSource LevelPlay SDK's LevelPlayNativeAd (with its R8-renamed listener field).
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public class LevelPlayNativeAd {
    /** The app's listener. */
    public Listener c;

    public interface Listener {
        void onAdImpression(LevelPlayNativeAd nativeAd, AdInfo adInfo);
    }
}
