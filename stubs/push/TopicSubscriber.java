// Stand-in for Firebase Cloud Messaging's topic subscriber (renamed): every topic operation succeeds.
package push;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

public final class TopicSubscriber {
    public final TopicStore store = new TopicStore();
    private final List<TaskCompletionSource<Void>> pending = new ArrayList<>();

    public synchronized void enqueue(TopicOperation operation, TaskCompletionSource<Void> source) {
        // The operation is not queued in the store here, while Firebase Messaging stores it for
        // sending.
        pending.add(source);
    }

    /** Syncs the queued operations: no server here, so each one succeeds. */
    public void startSync() {
        List<TaskCompletionSource<Void>> done;
        synchronized (this) {
            done = new ArrayList<>(pending);
            pending.clear();
        }
        synchronized (store) {
            store.queue.clear();
        }
        for (TaskCompletionSource<Void> source : done) {
            source.trySetResult(null);
        }
    }
}
