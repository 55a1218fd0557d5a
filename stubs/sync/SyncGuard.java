// Stand-in for Firebase datatransport's SynchronizationGuard (renamed).
package sync;

public interface SyncGuard {
    interface CriticalSection {
        Object execute();
    }
}
