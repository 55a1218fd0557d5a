// Stand-in for an internal (R8-renamed) class of Firebase Crashlytics: its JSON report reader.
package j7;

import android.util.JsonReader;

public final class a_2 {
    private a_2() {
    }

    /** Reads one report value (not used here). */
    public static Object a(JsonReader reader) {
        return null;
    }

    public interface a_3 {
        Object b(JsonReader reader);
    }
}
