// Stand-in for an internal (R8-renamed) class of the AdColony SDK: AdColonyAdViewListener.
package com.adcolony.sdk;

public abstract class l_2 {
    /** Clicked. */
    public void a() {
    }

    /** Closed. */
    public void b() {
    }

    /** Left the application. */
    public void c() {
    }

    /** Opened. */
    public void d() {
    }

    /** Request filled. */
    public abstract void e(k_2 ad);

    /** Request not filled. */
    public void f(w_2 zone) {
    }
}
