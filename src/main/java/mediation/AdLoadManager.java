/*
 * Turns handler messages into Google Mobile Ads load calls: the main-thread handler reads what and
 * obj and starts an interstitial or rewarded load. On success it appends a LoadedAd to the
 * matching queue, then tells the request's listener. A failure is only reported, with code -1 and
 * the SDK's message, and nothing is queued.
 */
package mediation;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Google mediation: loads the ads that AdManager asks for (message 1000 an interstitial, 1001 a
 * rewarded ad, obj the LoadRequest) and queues them until they are shown.
 */
public final class AdLoadManager {
    private static AdLoadManager instance;

    /**
     * Thread-safe queues; this class only adds to them, so whatever shows the ads must take them
     * out.
     */
    public final LinkedBlockingQueue<LoadedAd> interstitialAds = new LinkedBlockingQueue<>();
    public final LinkedBlockingQueue<LoadedAd> rewardedAds = new LinkedBlockingQueue<>();

    /**
     * Bound to the main looper, so loads always start on the main thread, whichever thread sends
     * the message.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // obj must be a LoadRequest; any other what value is ignored after the cast.
            LoadRequest request = (LoadRequest) msg.obj;
            if (msg.what == 1000) {
                loadInterstitial(request);
            } else if (msg.what == 1001) {
                loadRewarded(request);
            }
        }
    };

    public static synchronized AdLoadManager getInstance() {
        if (instance == null) {
            instance = new AdLoadManager();
        }
        return instance;
    }

    private void loadInterstitial(LoadRequest request) {
        InterstitialAd.load(request.activity, request.placement, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // Queued before the listener hears of it, so a listener that shows an ad at once
                // finds it waiting.
                interstitialAds.add(new LoadedAd(request, ad, null));
                request.callback.onAdLoaded(request.placement);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                request.callback.onAdFailed(-1, error.getMessage());
            }
        });
    }

    private void loadRewarded(LoadRequest request) {
        RewardedAd.load(request.activity, request.placement, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                // Same order as for interstitials; the entry holds only the rewarded ad, with
                // interstitialAd left null.
                rewardedAds.add(new LoadedAd(request, null, ad));
                request.callback.onAdLoaded(request.placement);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                request.callback.onAdFailed(-1, error.getMessage());
            }
        });
    }
}
