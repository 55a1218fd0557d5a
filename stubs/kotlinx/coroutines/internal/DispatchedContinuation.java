// Stand-in for kotlinx.coroutines internals (R8-renamed or internal; kotlinx-coroutines is not on the class path): not used here.
package kotlinx.coroutines.internal;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DispatchedTask;

public class DispatchedContinuation<T> extends DispatchedTask<T> {
    /** The reusable cancellable continuation. */
    public static final AtomicReferenceFieldUpdater<DispatchedContinuation, Object> i =
            AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class, Object.class, "reusable");

    public volatile Object reusable;
    public final Continuation<T> continuation;
    public final Object countOrElement;

    public DispatchedContinuation(Continuation<T> continuation) {
        this.continuation = continuation;
        // Fixed at null here, while kotlinx.coroutines computes it from the context's thread
        // elements.
        this.countOrElement = null;
    }
}
