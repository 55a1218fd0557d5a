/*
 * Holds only a nested one-method listener; implementers act in onTouch.
 */
package input;

/** Tap listener of the app's buttons, bound with clicks.ClickGuard. */
public interface TouchHandler {

    interface TouchListener {
        void onTouch();
    }
}
