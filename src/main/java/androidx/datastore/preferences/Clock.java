/*
 * A single static time source that returns System.currentTimeMillis.
 */
package androidx.datastore.preferences;

/** The app's clock. */
public final class Clock {
    /** Now, in wall-clock milliseconds. */
    public static long now() {
        return System.currentTimeMillis();
    }
}
