/*
 * Dismiss-button handler for an alert dialog: any click closes the dialog given at construction,
 * whichever button fired, and the item-click listener is kept beside it.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    public final AlertDialog dialog;
    public final GeneratedListItemClickListener listener;

    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
    }

    public DialogDismissListener(GeneratedListItemClickListener itemClickListener, AlertDialog alertDialog) {
        listener = itemClickListener;
        dialog = alertDialog;
    }

}
