// Stand-in for kotlinx.coroutines internals (R8-renamed or internal; kotlinx-coroutines is not on the class path): not used here.
package kotlinx.coroutines;

public final class b_2 {
    /** The active state marker. */
    public static final Object b = new Object();

    private b_2() {
    }
}
