/*
 * Both helpers key on the target's runtime class, so all instances of one class share the result;
 * a null target throws.
 */
package safety;

/** Guards calls into the Facebook SDK through its crash shield: a class that crashed once is skipped. */
public final class SafeCall {
    private SafeCall() {
    }

    public static boolean isBlocked(Object target) {
        return j4.a_2.b(target.getClass());
    }

    public static void report(Object target, Throwable error) {
        j4.a_2.a(target.getClass(), error);
    }
}
