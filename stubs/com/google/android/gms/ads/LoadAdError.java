// Stand-in for Google Mobile Ads' LoadAdError (never produced here: every load succeeds).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
