// Stand-in for Firebase components' ComponentFactory (renamed).
package app.registry;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
