/*
 * A one-method interface through which the painting view reports how a load ended.
 */
package callbacks;

/** The result of loading a picture into the painting view: 0 loaded, -1 failed (retry), -2 give up. */
public interface PaintCompleteListener {
    void onResult(int result);
}
