/*
 * One shared instance writes every event and property as an info line under a single log tag, and
 * nothing is stored or sent.
 */
package app.analytics;

import android.util.Log;

/** The app's analytics. There is no analytics backend: events and properties go to the log. */
public final class Analytics {
    private static final String TAG = "Analytics";
    public static final Analytics instance = new Analytics();

    public void logEvent(String name) {
        Log.i(TAG, name);
    }

    public void logEvent(String name, String value) {
        // For example, logEvent with name open and value 5 logs the line open: 5.
        Log.i(TAG, name + ": " + value);
    }

    public void setProperty(String name, String value) {
        Log.i(TAG, "property " + name + " = " + value);
    }

    /** Records a user action without a name. */
    public void record() {
        Log.i(TAG, "record");
    }
}
