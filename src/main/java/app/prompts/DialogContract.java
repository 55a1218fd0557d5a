/*
 * The empty defaults in Callback let an implementer override only the answer it needs.
 */
package app.prompts;

/** What a settings prompt reports when its buttons are tapped. */
public interface DialogContract {

    /** Both answers do nothing unless overridden. */
    interface Callback {
        default void onConfirm() {
        }

        default void onCancel() {
        }
    }
}
