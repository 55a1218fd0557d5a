package app.ui.lists;

import app.dialogs.AdDialog;

/**
 * Marker for AdDialog holding the host, the locked picture (target) and its label (payload), which
 * AdCountdown hands to RewardAdListener. The constructor takes the target before the payload.
 */
public final class PromptConfig implements AdDialog.AdMarker {
    public final ColorPickActivity host;
    public final String target;
    public final String payload;

    public PromptConfig(ColorPickActivity colorPickActivity, String target, String payload) {
        this.host = colorPickActivity;
        this.target = target;
        this.payload = payload;
    }
}
