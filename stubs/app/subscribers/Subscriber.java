// Stand-in for Firebase events' EventHandler (renamed).
package app.subscribers;

public interface Subscriber<T> {
}
