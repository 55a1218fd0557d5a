// Stand-in for Google Mobile Ads' (legacy) MediationInterstitialAdapter.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}
