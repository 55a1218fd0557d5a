/*
 * DialogHandler and MessageHandler each call one of the two methods per tap.
 */
package listeners;

/** Answer of a two-button dialog (ConfirmDialog, MessageDialog, PercentDialog). */
public interface DialogCallback {
    void onConfirm();

    void onCancel();
}
