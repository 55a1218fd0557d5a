/*
 * A callback with no arguments; the receiver decides how to refresh after a deletion.
 */
package listeners;

/** Told when a picture was deleted from the works, so its list reloads. */
public interface DeleteCallback {
    void onDeleted();
}
