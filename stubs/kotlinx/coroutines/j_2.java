// Stand-in for kotlinx.coroutines internals (R8-renamed or internal; kotlinx-coroutines is not on the class path): not used here.
package kotlinx.coroutines;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;

/** CancellableContinuationImpl. */
public class j_2<T> {
    /** Decision and index. */
    public static final AtomicIntegerFieldUpdater<j_2> g = AtomicIntegerFieldUpdater.newUpdater(j_2.class, "decision");
    /** State. */
    public static final AtomicReferenceFieldUpdater<j_2, Object> h =
            AtomicReferenceFieldUpdater.newUpdater(j_2.class, Object.class, "state");

    public volatile int decision;
    public volatile Object state;

    /**
     * Both arguments are ignored here, while CancellableContinuationImpl keeps them as its resume
     * mode and delegate.
     */
    public j_2(int resumeMode, Continuation<T> delegate) {
    }

    /** Detaches the continuation from its parent. */
    public void o() {
    }
}
