/*
 * Handles the cancel button of the draft delete confirmation: it closes the AlertDialog given at
 * construction and leaves the draft list untouched.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class DraftDeleteCancelListener
    implements DialogInterface.OnClickListener {

    public final DraftDeleteConfirmListener deleteConfirmListener;
    public final AlertDialog dialog;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Acts on the stored AlertDialog field and ignores both onClick arguments.
        this.dialog.dismiss();
    }

    public DraftDeleteCancelListener(DraftDeleteConfirmListener deleteConfirmListener, AlertDialog dialog) {
        this.deleteConfirmListener = deleteConfirmListener;
        this.dialog = dialog;
    }
}
