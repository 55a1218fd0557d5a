/*
 * Holds one painting screen, fixed at construction, for the reward dialog's code to reach.
 */
package rewards;

import com.elrinia.coloringbook.GamePaintingUI;

/** The painting screen that the half-painted reward dialog reports to. */
public final class ProgressRewardCallback {
    public final GamePaintingUI painting;

    public ProgressRewardCallback(GamePaintingUI painting) {
        this.painting = painting;
    }
}
