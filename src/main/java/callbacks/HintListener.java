/*
 * A one-method callback interface; each call receives a PointF.
 */
package callbacks;

import android.graphics.PointF;

/** Told when the painting view has moved to a hint. */
public interface HintListener {
    void onHint(PointF point);
}
