// Stand-in for an internal (R8-renamed) class merged under the AdColony SDK's package: Firebase Crashlytics' logger.
package com.adcolony.sdk;

public final class b1 {
    public static final b1 b = new b1();

    /** Debug message. */
    public void p(String message) {
    }

    /** Warning, with its cause. */
    public void v(String message, Throwable cause) {
    }
}
