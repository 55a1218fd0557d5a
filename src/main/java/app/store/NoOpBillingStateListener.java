/*
 * Billing connection listener whose setup and disconnect callbacks do nothing. A connection can
 * therefore be started without reacting to its outcome or reconnecting.
 */
package app.store;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

public final class NoOpBillingStateListener implements BillingClientStateListener {
    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {

    }

    @Override
    public void onBillingServiceDisconnected() {

    }
}
