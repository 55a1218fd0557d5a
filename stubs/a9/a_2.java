// Stand-in for kotlinx.coroutines internals (R8-renamed or internal; kotlinx-coroutines is not on the class path): not used here.
package a9;

import kotlinx.coroutines.internal.Symbol;

public final class a_2 {
    /** The reusable-claimed marker. */
    public static final Symbol b = new Symbol("REUSABLE_CLAIMED");

    private a_2() {
    }
}
