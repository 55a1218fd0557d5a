// Stand-in for Firebase components' Deferred (renamed).
package inject;

public interface Deferred {
    interface Handler {
        void onAvailable(Provider provider);
    }
}
