/*
 * Two-button confirmation dialog. onCreate inflates the layout and wires each button through a
 * ClickGuard to its own handler object, each built with this dialog. The three-argument
 * constructor also sets cancelability and stores the DialogCallback.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.elrinia.coloringbook.R;

import clicks.ClickGuard;
import listeners.DialogCallback;

public final class ConfirmDialog extends Dialog implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    public DialogCallback callback;
    public Button positiveButton;
    public Button negativeButton;
    public final Context context;

    public ConfirmDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    /**
     * Delegates to the one-argument constructor for the theme and context, then applies
     * cancelability and the callback.
     */
    public ConfirmDialog(Context context, boolean cancelable, DialogCallback callback) {
        this(context);
        setCancelable(cancelable);
        this.callback = callback;
    }

    @Override
    public final void dismiss() {
        // Once the window is gone, the button and callback references are cleared, so anything
        // that reads them after dismissal gets null.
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
        setContentView(R.layout.dialog_confirm);

        positiveButton = findViewById(R.id.confirm_positive);

        negativeButton = findViewById(R.id.confirm_negative);
        new ClickGuard().attach(positiveButton, new com.applovin.exoplayer2.a.k0_2(this, 6));

        new ClickGuard().attach(negativeButton, new com.applovin.impl.privacy.a.m_2(this, 7));
    }

    @Override
    public final void show() {
        super.show();
    }
}
