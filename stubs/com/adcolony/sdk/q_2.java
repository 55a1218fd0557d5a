// Stand-in for an internal (R8-renamed) class of the AdColony SDK: AdColonyInterstitial.
package com.adcolony.sdk;

public final class q_2 {
    /** Zone id. */
    public final String i;

    q_2(String zoneId) {
        this.i = zoneId;
    }
}
