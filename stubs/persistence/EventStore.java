// Stand-in for Firebase datatransport's SQLite event store (renamed): not used here.
package persistence;

import android.database.Cursor;

import java.util.Collections;

import transport.Encoding;

public class EventStore {
    public static final Encoding DEFAULT_ENCODING = new Encoding();

    public final Clock clock = new Clock();

    /** Mapping from the store's database to a result. */
    public interface Function {
        Object apply(Object value);
    }

    public static final class Clock {
        public long getTime() {
            return System.currentTimeMillis();
        }
    }

    /** Maps the cursor's rows (none are kept here) and closes it. */
    public static Object readCursor(Cursor cursor, Object mapper) {
        // The mapper is never applied here, while Firebase datatransport maps the cursor with it
        // before closing.
        cursor.close();
        return Collections.emptyList();
    }

    /** Marks the events as sent. */
    public void markSent(Iterable events) {
    }
}
