/*
 * Wraps a layout that must already contain a NativeAdView with id native_ad_view. setNativeAd
 * looks that view up on each call and hands it the ad, while setStyles accepts a style and changes
 * nothing.
 */
package android.coloring.game.monetize.nat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.elrinia.coloringbook.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import nativead.NativeTemplateStyle;

/** Shows one native ad in the NativeAdView of its layout (res/layout/native_ad_template.xml). */
public class NativeTemplateView extends FrameLayout {

    public NativeTemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The default style adds nothing to the layout's look. */
    public void setStyles(NativeTemplateStyle styles) {
    }

    public void setNativeAd(NativeAd nativeAd) {
        // This lookup needs the child views to exist, so setNativeAd must come after the layout is
        // inflated into this frame.
        NativeAdView adView = findViewById(R.id.native_ad_view);
        adView.setNativeAd(nativeAd);
    }
}
