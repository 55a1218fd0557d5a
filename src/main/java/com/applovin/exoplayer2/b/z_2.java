/*
 * A consent-information failure listener. Whatever b holds, a failure is only reported as a
 * consent_error event carrying the FormError's message.
 */
package com.applovin.exoplayer2.b;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import util.ErrorReporter;

/**
 * A callback; b picks the role. 13: EnterActivity's consent update failed: logged, the app
 * goes on. 7: the row mapper t_2 hands to the event store.
 */
public final class z_2 implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int b;

    public z_2(int b) {
        this.b = b;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        ErrorReporter.logEvent("consent_error", formError.getMessage());
    }
}
