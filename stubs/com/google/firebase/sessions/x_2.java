// Stand-in for an internal (R8-renamed) class of Firebase Sessions: its event encoder.
package com.google.firebase.sessions;

public final class x_2 {
    public static final x_2 b = new x_2();

    /** Encodes an event as JSON (an empty object here). */
    public String a(w_2 event) {
        return "{}";
    }
}
