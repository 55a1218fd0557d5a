/*
 * Handles the Yandex banner events for one BannerAdView created by YandexAds.loadBannerAd. A
 * successful load adds the view to YandexAds.loadedBanners and notifies the optional listener. A
 * failure schedules BannerRetryTask, which requests a brand-new view with the same activity, unit
 * id and listener. Clicks, impressions and app switches are ignored.
 */
package android.coloring.game.monetize.yandex;

import android.app.Activity;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.nativead.NativeAdListener;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

public final class BannerEventListener implements BannerAdEventListener {
    public final BannerAdView view;
    public final NativeAdListener listener;
    public final Activity activity;
    public final String adUnitId;

    public BannerEventListener(BannerAdView view, NativeAdListener listener, Activity activity, String adUnitId) {
        this.view = view;
        this.listener = listener;
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override // com.yandex.mobile.ads.banner.BannerAdEventListener
    public void onAdLoaded() {
        // The view is queued before the listener hears of it, so the listener can take it from
        // loadedBanners straight away. The deque does not filter duplicates.
        YandexAds.loadedBanners.add(view);
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override // com.yandex.mobile.ads.banner.BannerAdEventListener
    public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
        // The listener is not told of failures. Retries continue every 5 seconds for as long as
        // loads keep failing, each posted on the looper of the thread running this callback.
        new Handler().postDelayed(new BannerRetryTask(this), 5000);
    }

    @Override // com.yandex.mobile.ads.banner.BannerAdEventListener
    public void onAdClicked() {
    }

    @Override // com.yandex.mobile.ads.banner.BannerAdEventListener
    public void onLeftApplication() {
    }

    @Override // com.yandex.mobile.ads.banner.BannerAdEventListener
    public void onReturnedToApplication() {
    }

    @Override // com.yandex.mobile.ads.banner.BannerAdEventListener
    public void onImpression(@Nullable ImpressionData impressionData) {
    }
}
