// Stand-in for an internal (R8-renamed) class of Firebase Crashlytics: blocking analytics events receiver.
package e7;

import java.util.concurrent.TimeUnit;

public final class c_2 {
    public c_2(e_2 logger, TimeUnit unit) {
    }
}
