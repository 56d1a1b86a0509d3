/*
 * Dialog button handler that deletes a generated file from disk, removes its row at the stored
 * position from the list's adapter, closes the stored dialog, then refreshes the list's
 * empty-state display.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.student.bro.papergeneration.Activity.GeneratedList;

import java.io.File;

public final class GeneratedFileDeleteListener implements DialogInterface.OnClickListener {

    public final GeneratedListItemClickListener listener;
    public final File file;
    public final int position;
    public final AlertDialog dialog;

    public GeneratedFileDeleteListener(GeneratedListItemClickListener listener, File file, int position, AlertDialog dialog) {
        this.listener = listener;
        this.file = file;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The row is removed below whether or not the file existed or was deleted.
        if (file.exists()) file.delete();
        listener.generatedList.adapter.removeItem(position);
        // Closes the dialog captured at construction rather than the callback's own dialog
        // argument.
        this.dialog.dismiss();
        // Runs after the row removal so the empty state reflects the reduced item count.
        GeneratedList.refreshEmptyState(listener.generatedList);
    }
}
