// Stand-in for Google Mobile Ads' NativeAdView: a plain frame; showing an ad in it reports the impression.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
        // Impression fires here at once, not on visibility.
        nativeAd.recordImpression();
    }
}
