// Stand-in for Google's AdColony mediation adapter (its error helper).
package com.google.ads.mediation.adcolony;

import com.google.android.gms.ads.AdError;

public final class AdColonyMediationAdapter {
    public static final String TAG = "AdColonyMediationAdapter";

    private AdColonyMediationAdapter() {
    }

    public static AdError createSdkError() {
        return new AdError(100, "AdColony SDK returned a failure callback.", "com.google.ads.mediation.adcolony");
    }
}
