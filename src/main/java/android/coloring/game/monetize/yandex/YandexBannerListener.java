/*
 * Receives a Yandex banner's events and forwards only the impression, to a NativeAdListener that
 * may be null. Loading, failure, clicks and leaving or returning to the app are ignored here.
 */
package android.coloring.game.monetize.yandex;

import app.nativead.NativeAdListener;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

/** Events of a loaded banner once it is shown: its impression goes to the listener, if any. */
public final class YandexBannerListener implements BannerAdEventListener {
    public final NativeAdListener listener;

    public YandexBannerListener(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onLeftApplication() {
    }

    @Override
    public void onReturnedToApplication() {
    }

    @Override
    public void onImpression(ImpressionData impressionData) {
        // With a null listener the impression is simply dropped.
        if (listener != null) {
            listener.onAdImpression();
        }
    }
}
