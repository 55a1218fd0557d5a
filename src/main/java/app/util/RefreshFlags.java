/*
 * Keeps a process-wide set of pending refresh codes. markEvent adds a code, and hasEvent reports
 * it and removes it in one step, so each mark answers one check only. Both methods lock on the
 * class.
 */
package app.util;

import java.util.HashSet;
import java.util.Set;

/**
 * Refresh codes marked for the pages (1 picture grid, 2 second picture list, 3 works lists): a
 * page checks its code when it resumes, which clears it.
 */
public final class RefreshFlags {
    private static final RefreshFlags instance = new RefreshFlags();
    private static final Set<Integer> marked = new HashSet<>();

    public static RefreshFlags getInstance() {
        return instance;
    }

    public static synchronized void markEvent(int code) {
        marked.add(code);
    }

    /** True when the code was marked since the last check. */
    public static synchronized boolean hasEvent(int code) {
        return marked.remove(code);
    }
}
