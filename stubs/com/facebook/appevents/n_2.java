// Stand-in for the Facebook SDK's app-events logger (R8-merged AppEventsLogger): not rebuilt here;
// nothing is sent.
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;

public final class n_2 {
    public n_2(Context context, String applicationId) {
    }

    /** activateApp */
    public static void a(Application application, String applicationId) {
    }

    /** logEvent */
    public void d(Object unused, String eventName) {
    }
}
