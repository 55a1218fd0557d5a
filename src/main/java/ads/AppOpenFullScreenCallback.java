/*
 * Keeps AppSwitchManager's static isAdShowing flag in step with the full-screen app-open ad. The
 * flag is set when the ad appears and cleared once the ad is dismissed or fails to show; at that
 * point the held ad is dropped and another is requested through the manager.
 */
package ads;

import android.coloring.game.monetize.AppSwitchManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/** Tracks the app-open ad on screen; once it is gone (closed or failed) the next one is loaded. */
public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    private final AppSwitchManager manager;

    public AppOpenFullScreenCallback(AppSwitchManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppSwitchManager.isAdShowing = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        reload();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        reload();
    }

    private void reload() {
        // Both the dismiss path and the failure path end here, so the held ad is cleared and the
        // flag reset whichever way the ad left the screen.
        manager.appOpenAd = null;
        AppSwitchManager.isAdShowing = false;
        manager.loadAd();
    }
}
