/*
 * The touch action of a ResultCardDialog. When a rewarded ad is ready it plays it with a
 * VideoImpressionListener bound to the dialog. Otherwise it shows a toast and asks for an
 * interstitial load straight away.
 */
package cards;

import android.widget.Toast;

import app.ads.AdManager;
import app.dialogs.ResultCardDialog;
import app.dialogs.VideoImpressionListener;
import com.elrinia.coloringbook.R;
import input.TouchHandler;

/** The out-of-hints card's action: a rewarded video, whose end the card reports (VideoImpressionListener). */
public final class CardHandler implements TouchHandler.TouchListener {
    public final ResultCardDialog dialog;

    /** kind: which of the card's actions; the card has one (5). */
    public CardHandler(ResultCardDialog dialog, int kind) {
        this.dialog = dialog;
    }

    @Override
    public void onTouch() {
        if (!AdManager.hasRewardedAd()) {
            Toast.makeText(dialog.activity, R.string.no_ads_yet, Toast.LENGTH_SHORT).show();
            // Delay 0 starts the load request at once, and the return skips the rewarded path.
            AdManager.loadInterstitialDelayed(0, dialog.activity, androidx.media.a_2.i);
            return;
        }
        AdManager.showRewardedAd(dialog.activity, new VideoImpressionListener(dialog), androidx.media.a_2.i);
    }
}
