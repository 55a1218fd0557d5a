// Stand-in for an internal (R8-renamed) class of the AdColony SDK: AdColony (requestInterstitial).
package com.adcolony.sdk;

import android.os.Handler;
import android.os.Looper;

public final class d_2 {
    private d_2() {
    }

    /** Requests an interstitial for the zone: it is filled on the main looper. */
    public static boolean h(String zoneId, u_2 listener, Object options) {
        // Returns true every time without any ad request, whereas AdColony's requestInterstitial
        // returns false when the SDK has not been configured.
        new Handler(Looper.getMainLooper()).post(() -> listener.g(new q_2(zoneId)));
        return true;
    }
}
