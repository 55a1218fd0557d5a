package app.ui.lists;

import app.dialogs.AdDialog;

/**
 * Marker for AdDialog holding the host activity, a message and a title. The constructor takes the
 * message before the title.
 */
public final class PromptConfig implements AdDialog.AdMarker {
    public final ColorPickActivity host;
    public final String message;
    public final String title;

    public PromptConfig(ColorPickActivity colorPickActivity, String str, String str2) {
        this.host = colorPickActivity;
        this.message = str;
        this.title = str2;
    }
}
