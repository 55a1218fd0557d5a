/*
 * A one-method callback with no arguments, called when a replay ends.
 */
package listeners;

/** Told when the replay of a painting has ended. */
public interface AutoPlayListener {
    void onFinish();
}
