package app.ui.listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class DismissDialogListener2
    implements DialogInterface.OnClickListener {

    public final DraftDeleteConfirmListener deleteConfirmListener;
    public final AlertDialog dialog;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.dialog.dismiss();
    }

    public DismissDialogListener2(DraftDeleteConfirmListener deleteConfirmListener, AlertDialog dialog) {
        this.deleteConfirmListener = deleteConfirmListener;
        this.dialog = dialog;
    }
}
