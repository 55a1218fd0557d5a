// Stand-in for kotlinx.coroutines internals (R8-renamed or internal; kotlinx-coroutines is not on the class path): not used here.
package kotlinx.coroutines.internal;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ConcurrentLinkedListNode {
    /** The next node. */
    public static final AtomicReferenceFieldUpdater<ConcurrentLinkedListNode, Object> b =
            AtomicReferenceFieldUpdater.newUpdater(ConcurrentLinkedListNode.class, Object.class, "next");

    public volatile Object next;
}
