/*
 * Runs app-wide setup after the framework's own onCreate. The application is passed to l_2.k while
 * the l_2 class lock is held, and then to n_2.a. Finally, the setting held in j0_2.d is turned
 * off, stamped with the current time and handed on to j0_2.
 */
package android.coloring.game.monetize;

import android.app.Application;

import com.facebook.appevents.n_2;
import com.facebook.b0_2;
import com.facebook.j0_2;
import com.facebook.l_2;

import j4.a_2;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        HashSet<b0_2> sdkEntries = l_2.a;
        synchronized (l_2.class) {
            l_2.k(this);
        }
        n_2.a(this, null);
        AtomicBoolean settingsLoaded = j0_2.a;
        if (!a_2.b(j0_2.class)) {
            try {
                // switch the setting off and record when it was changed
                j0_2.b_2 setting = j0_2.d;
                setting.b = Boolean.FALSE;
                setting.d = System.currentTimeMillis();
                if (j0_2.a.get()) {
                    j0_2.k(setting);
                } else {
                    j0_2.e();
                }
            } catch (Throwable e) {
                // A throwable from this step goes to a_2.a instead of escaping onCreate. The whole
                // step is skipped when a_2.b returns true for j0_2.
                a_2.a(j0_2.class, e);
            }
        }
    }
}
