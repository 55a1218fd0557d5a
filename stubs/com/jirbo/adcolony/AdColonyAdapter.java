// Stand-in for AdColony's legacy mediation adapter (with its R8-renamed fields).
package com.jirbo.adcolony;

import com.adcolony.sdk.k_2;
import com.adcolony.sdk.q_2;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public final class AdColonyAdapter implements MediationBannerAdapter, MediationInterstitialAdapter {
    /** The interstitial. */
    public q_2 c;
    /** The banner view. */
    public k_2 e;
}
