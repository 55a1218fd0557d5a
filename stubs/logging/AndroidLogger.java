// Stand-in for Firebase Performance's AndroidLogger (renamed).
package logging;

import android.util.Log;

public final class AndroidLogger {
    private static final AndroidLogger INSTANCE = new AndroidLogger();

    public static AndroidLogger getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        // Logs on every call here; Firebase Performance logs only when logcat output is enabled.
        Log.d("FirebasePerformance", message);
    }
}
