/*
 * An argument-free callback, so a listener gets no detail on which region was filled.
 */
package callbacks;

/** Told each time a region is filled. */
public interface PaintProgressListener {
    void onProgress();
}
