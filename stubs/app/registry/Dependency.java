// Stand-in for Firebase components' Dependency (renamed).
package app.registry;

public final class Dependency {
    public final Class<?> type;

    Dependency(Class<?> type) {
        this.type = type;
    }

    public static Dependency required(Class<?> type) {
        return new Dependency(type);
    }
}
