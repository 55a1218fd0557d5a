/*
 * A base class with empty bodies for every event, so a subclass overrides only what it handles.
 */
package paintevents;

/** Load events of the painting view. Override the ones you need. */
public abstract class PaintingListener {

    public void onPause() {
    }

    public void onResume() {
    }

    public void onLoadFailed() {
    }

    public void onLoadComplete() {
    }

    /** count of total done. */
    public void onProgress(int count, int total) {
    }
}
