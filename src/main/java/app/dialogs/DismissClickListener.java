/*
 * Click handler set on the close view in ColorPickerDialog.show(); any click dismisses that
 * dialog.
 */
package app.dialogs;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final ColorPickerDialog dialog;

    public DismissClickListener(ColorPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
