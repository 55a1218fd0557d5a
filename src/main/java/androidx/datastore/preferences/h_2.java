package androidx.datastore.preferences;

/** The app's clock. */
public final class h_2 {
    /** Now, in wall-clock milliseconds. */
    public static long a() {
        return System.currentTimeMillis();
    }
}
