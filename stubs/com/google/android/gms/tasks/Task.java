// Stand-in for Google Play services Tasks' Task: completes in the calling thread, no scheduling.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();

    Task() {
    }

    /** Sets the outcome once and tells the waiting listeners; false if already complete. */
    boolean complete(TResult value, Exception error) {
        List<OnCompleteListener<TResult>> waiting;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener<TResult> listener : waiting) {
            listener.onComplete(this);
        }
        return true;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized TResult getResult() {
        // Before completion this returns null, where the real Task throws IllegalStateException;
        // failures come wrapped in a plain RuntimeException, not RuntimeExecutionException.
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    /** Rethrows a failure of the given type as it is, any other wrapped. */
    public synchronized <X extends Throwable> TResult getResult(Class<X> type) throws X {
        if (exception != null && type.isInstance(exception)) {
            throw type.cast(exception);
        }
        return getResult();
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        // Runs the listener at once on this thread, where the real Task posts it to the main
        // thread.
        listener.onComplete(this);
        return this;
    }

    /** Runs the continuation on success; its task's outcome becomes the returned task's. */
    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(
            SuccessContinuation<TResult, TContinuationResult> continuation) {
        TaskCompletionSource<TContinuationResult> source = new TaskCompletionSource<>();
        addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                source.trySetException(task.getException());
                return;
            }
            try {
                continuation.then(task.getResult()).addOnCompleteListener(next -> {
                    if (next.isSuccessful()) {
                        source.trySetResult(next.getResult());
                    } else {
                        source.trySetException(next.getException());
                    }
                });
            } catch (Exception e) {
                source.trySetException(e);
            }
        });
        return source.getTask();
    }
}
