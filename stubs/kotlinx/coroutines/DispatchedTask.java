// Stand-in for kotlinx.coroutines internals (R8-renamed or internal; kotlinx-coroutines is not on the class path): not used here.
package kotlinx.coroutines;

public abstract class DispatchedTask<T> {
    public Object takeState() {
        return null;
    }

    /**
     * Takes a bare Throwable here; kotlinx.coroutines reads the cause from CompletedExceptionally.
     */
    public Throwable getExceptionalResult(Object state) {
        return state instanceof Throwable ? (Throwable) state : null;
    }

    @SuppressWarnings("unchecked")
    public <R> R getSuccessfulResult(Object state) {
        return (R) state;
    }
}
