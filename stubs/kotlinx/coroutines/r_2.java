// Stand-in for kotlinx.coroutines internals (R8-renamed or internal; kotlinx-coroutines is not on the class path): not used here.
package kotlinx.coroutines;

/** CompletedContinuation. */
public final class r_2 {
    /** The cancel handler. */
    public Object d;
}
