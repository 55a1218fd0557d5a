// Stand-in for the Facebook SDK's crash shield (R8-merged CrashShieldHandler): not rebuilt here.
package j4;

import java.util.HashSet;
import java.util.Set;

public final class a_2 {
    private static final Set<Class<?>> disabled = new HashSet<>();

    private a_2() {
    }

    /** Whether calls into this class are switched off after an earlier crash. */
    public static synchronized boolean b(Class<?> cls) {
        return disabled.contains(cls);
    }

    /** Records a crash in this class and switches it off. */
    public static synchronized void a(Class<?> cls, Throwable error) {
        // The error is dropped here, while the Facebook SDK's handler also records it.
        disabled.add(cls);
    }
}
