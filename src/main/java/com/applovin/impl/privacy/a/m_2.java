package com.applovin.impl.privacy.a;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import util.ErrorReporter;

/**
 * R8-merged callback; b picks the role. 6: EnterActivity's consent update succeeded (target is the
 * activity): the consent status is logged (a form is needed only where consent is required).
 */
public final class m_2 implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Object target;
    public final int b;

    public m_2(Object target, int b) {
        this.target = target;
        this.b = b;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ConsentInformation info = UserMessagingPlatform.getConsentInformation((Activity) target);
        ErrorReporter.logEvent("consent_status", String.valueOf(info.getConsentStatus()));
    }
}
