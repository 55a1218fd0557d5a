// Stand-in for Firebase components' ComponentContainer (renamed).
package app.registry;

public interface ComponentContainer {
    <T> T get(Class<T> type);
}
