/*
 * Holds only a public, settable static reference to an instance of itself.
 */
package app.store;

public final class InstanceHolder {

    public static InstanceHolder instance;
}
