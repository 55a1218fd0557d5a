/*
 * Cancelable result card whose action card starts a button animation one second after creation.
 * VideoImpressionListener sets accepted before it dismisses, and dismiss() then reports result 2
 * through resultCallback. Clicks on the card and on the main container go through ClickGuard
 * handlers built with this dialog.
 */
package app.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.applovin.exoplayer2.a.n0_2;
import com.elrinia.coloringbook.GamePaintingUI;
import com.elrinia.coloringbook.R;

import cards.CardHandler;
import clicks.ClickGuard;

public final class ResultCardDialog extends BaseDialog {
    public static final int DEFAULT_VALUE = 0;
    public final Activity activity;

    public LinearLayout container;
    public boolean accepted = false;
    public CardView actionCard;
    public BaseDialog.ResultCallback resultCallback;

    public ResultCardDialog(GamePaintingUI host) {
        super(host);
        activity = host;
    }

    @Override
    public final void dismiss() {
        super.dismiss();

        // Checked after super.dismiss(), so a close by back or outside tap reports nothing unless
        // accepted was already set; a null callback is skipped.
        if (accepted) {
            if (resultCallback != null) {
                resultCallback.onResult(2);
            }
        }

        actionCard = null;
        container = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result_card_dialog);
        setCancelable(true);

        final TextView confirmText = findViewById(R.id.action_positive);
        confirmText.setText(R.string.ok);

        actionCard = findViewById(R.id.action_button);

        container = findViewById(R.id.container_main);

        final Handler handler = new Handler();
        // ShowCardTask runs 1000 ms later and reads actionCard, which is set just above.
        handler.postDelayed(new ShowCardTask(this), 1000);
        new ClickGuard().attach(actionCard, new CardHandler(this, 5));
        new ClickGuard().attach(container, new n0_2(this));
    }
}
