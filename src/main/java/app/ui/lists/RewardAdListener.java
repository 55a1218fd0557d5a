/*
 * Reacts to the end of a rewarded ad shown for a locked picture. A close with code 1 counts as
 * earned: the tag is appended to the watch list in preferences, an event is logged, a refresh flag
 * is marked and the adapter opens the item. Any other close only logs a cancel event, and a failed
 * ad starts an interstitial load instead.
 */
package app.ui.lists;

import android.app.Activity;

import mediation.AdListener;
import app.ads.AdManager;
import app.util.RefreshFlags;
import util.ErrorReporter;
import util.Prefs;

public final class RewardAdListener extends AdListener {
    public final String label;
    public final PictureGridAdapter host;
    public final String tag;

    public RewardAdListener(PictureGridAdapter host, String str, String str2) {
        super();
        this.host = host;
        this.tag = str;
        this.label = str2;
    }

    @Override
    public final void onAdClosed(int i10, String msg) {
        PictureGridAdapter host = this.host;
        if (i10 == 1) {
            Activity activity = host.activity;
            // Remember the rewarded item in the "|"-separated watch list.
            String m = Prefs.getString(activity, "sp:watch:video");
            // With no stored list the value starts with "|", e.g. tag "a12" gives "|a12" and a
            // later tag "b7" gives "|a12|b7".
            Prefs.putString(activity, "sp:watch:video", (m == null ? "" : m) + "|" + this.tag);
            ErrorReporter.logEvent("enter_by_reward");
            RefreshFlags.getInstance().getClass();
            RefreshFlags.markEvent(1);
            host.openItem(this.tag, this.label, true);
            return;
        }

        Activity activity = host.activity;
        ErrorReporter.logEvent("pic_video_cancel", androidx.media.a_2.h);
    }

    @Override
    public final void onAdFailed(int i10, String str) {
        AdManager.loadInterstitial(this.host.activity, androidx.media.a_2.h);
    }

    @Override
    public final void onAdImpression(String str) {
        Activity activity = this.host.activity;
        ErrorReporter.logEvent("pic_video_impression", androidx.media.a_2.h);
    }

    @Override
    public final void onAdLoaded(String str) {
    }
}
