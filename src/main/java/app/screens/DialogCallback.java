/*
 * An empty DialogContract.Callback, which ShowDialogClickListener passes into the DialogListener
 * it builds.
 */
package app.screens;

import app.prompts.DialogContract;

public final class DialogCallback implements DialogContract.Callback {
}
