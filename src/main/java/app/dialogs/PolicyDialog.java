/*
 * Consent dialog that cannot be cancelled. The layout is set in the constructor, and onCreate
 * hides the close button, labels the accept button and wires the policy link and the confirm area.
 * Each show() logs an entry event.
 */
package app.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elrinia.coloringbook.R;

import app.analytics.Analytics;

public final class PolicyDialog extends BaseDialog {

    public final Activity activity;

    public PolicyDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        // Setting the content view here lets the lookups in onCreate find their views.
        setContentView(R.layout.policy_dialog);
        setCancelable(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If any lookup returns null, the exception is printed and the rest of the wiring in this
        // block is skipped.
        try {
            final View closeButton = findViewById(R.id.close_button);
            closeButton.setVisibility(View.GONE);

            TextView acceptButton = findViewById(R.id.action_positive);
            acceptButton.setText(R.string.accept);

            TextView policyText = findViewById(R.id.action_policy);
            policyText.setOnClickListener(new OpenPolicyClickListener(this));

            final View confirmHolder = findViewById(R.id.action_button);
            confirmHolder.setOnClickListener(new PolicyConfirmClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void show() {
        super.show();

        // Logged after super.show(), once per display, including repeat shows.
        Analytics.instance.logEvent("policy_page_enter");
    }
}
