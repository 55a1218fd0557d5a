// Stand-in for an internal (R8-renamed) class of the AdColony SDK: AdColonyInterstitialListener.
package com.adcolony.sdk;

public abstract class u_2 {
    /** Clicked. */
    public void a(q_2 ad) {
    }

    /** Closed. */
    public void b(q_2 ad) {
    }

    /** Expiring. */
    public void c(q_2 ad) {
    }

    /** Audio stopped. */
    public void d(q_2 ad) {
    }

    /** Left the application. */
    public void e(q_2 ad) {
    }

    /** Opened. */
    public void f(q_2 ad) {
    }

    /** Request filled. */
    public abstract void g(q_2 ad);

    /** Request not filled. */
    public void h(w_2 zone) {
    }
}
