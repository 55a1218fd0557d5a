/*
 * Two-button dialog that shows what is left of 100 after the given percent, with that figure
 * highlighted through HTML. Each button is wired through a ClickGuard to its own handler holding
 * this dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elrinia.coloringbook.R;

import callbacks.RewardCallback;
import clicks.ClickGuard;
import listeners.DialogCallback;

public final class PercentDialog extends Dialog implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    public DialogCallback callback;
    public Button negativeButton;
    public Button positiveButton;
    public final int percent;
    public final Context context;

    public PercentDialog(Context context, int percent) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.percent = percent;
    }

    @Override
    public final void dismiss() {
        // Buttons and callback are cleared after the window closes; percent and context are kept.
        super.dismiss();

        positiveButton = null;
        negativeButton = null;
        callback = null;
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            default:
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.percent_dialog);

        positiveButton = findViewById(R.id.confirm_positive);
        negativeButton = findViewById(R.id.confirm_negative);

        final TextView mainView = findViewById(R.id.confirm_text);
        // The remainder is clamped to at least 1, so percent 97 shows 3%, and percent 100 or more
        // shows 1% instead of 0 or a negative value.
        int remains = 100 - percent;
        if (remains < 1) {
            remains = 1;
        }
        // The remainder is wrapped in a grey font tag and put into R.string.percent_left with
        // String.format; Html.fromHtml then turns the tags into styled text.
        final String highlight = "<font size=\"16\" color=\"#aaaaaa\">" + remains + "%</font>";
        mainView.setText(Html.fromHtml(String.format(context.getString(R.string.percent_left), highlight)));
        new ClickGuard().attach(positiveButton, new com.applovin.exoplayer2.a.PercentConfirmListener(this));
        new ClickGuard().attach(negativeButton, new RewardCallback(this));
    }

    @Override
    public final void show() {
        super.show();
    }
}
