/*
 * Message dialog that cannot be cancelled. Its text comes from the constructor, and each of its
 * two buttons is wrapped in a ClickGuard with its own handler holding this dialog.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.elrinia.coloringbook.R;

import clicks.ClickGuard;
import handlers.DialogHandler;
import listeners.DialogCallback;
import messages.MessageHandler;

public final class MessageDialog extends Dialog {
    public static final int DEFAULT_VALUE = 0;
    public DialogCallback callback;
    public TextView titleView;
    public TextView secondaryView;
    public final String message;

    public MessageDialog(Activity host, String msg) {
        super(host, R.style.DialogTheme);
        message = msg;
    }

    @Override
    public final void dismiss() {
        super.dismiss();

        // Clearing the views and callback after super.dismiss() drops the references held once the
        // dialog is closed.
        titleView = null;
        secondaryView = null;
        callback = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_dialog);
        // Back and outside taps cannot close it, so it ends through a button handler or an
        // explicit dismiss such as TextDialogDismissTask.
        setCancelable(false);
        try {
            titleView = findViewById(R.id.message_ok);
            secondaryView = findViewById(R.id.message_cancel);

            final TextView mainView = findViewById(R.id.message_text);
            // Lookups sit in a try block; a failure is printed and the ClickGuard wiring below
            // still runs.
            mainView.setText(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
        new ClickGuard().attach(titleView, new DialogHandler(this, 3));
        new ClickGuard().attach(secondaryView, new MessageHandler(this));
    }
}
