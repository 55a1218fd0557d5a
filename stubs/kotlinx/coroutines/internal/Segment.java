// Stand-in for kotlinx.coroutines internals (R8-renamed or internal; kotlinx-coroutines is not on the class path): not used here.
package kotlinx.coroutines.internal;

public abstract class Segment<S> extends ConcurrentLinkedListNode {
    public final long id;

    protected Segment(long id) {
        this.id = id;
    }

    public boolean isRemoved() {
        // Always false here; kotlinx.coroutines reports a segment removed once all its slots are
        // cleaned.
        return false;
    }

    public void remove() {
    }
}
