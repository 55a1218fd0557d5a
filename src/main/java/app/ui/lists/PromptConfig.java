package app.ui.lists;

import app.dialogs.AdDialog;

/**
 * Marker for AdDialog holding the host, the locked picture (target) and its label (payload), which
 * AdCountdown hands to RewardAdListener. The constructor takes the target before the payload.
 */
public final class PromptConfig implements AdDialog.AdMarker {
    public final PictureGridAdapter host;
    public final String target;
    public final String payload;

    public PromptConfig(PictureGridAdapter host, String target, String payload) {
        this.host = host;
        this.target = target;
        this.payload = payload;
    }
}
