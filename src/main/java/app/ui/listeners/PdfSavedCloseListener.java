/*
 * Closes the stored AlertDialog rather than the onClick argument. The paper options dialog is
 * fetched from the activity through getGenerateDialog at click time.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.student.bro.papergeneration.Activity.ChapterActivity;

/**
 * The saved-PDF dialog's close button: dismisses that dialog and the paper options dialog.
 */
public final class PdfSavedCloseListener implements DialogInterface.OnClickListener {

    public final ChapterActivity chapterActivity;
    public final AlertDialog dialog;

    public PdfSavedCloseListener(ChapterActivity activity, AlertDialog dlg) {
        this.chapterActivity = activity;
        this.dialog = dlg;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialog.dismiss();
        // Runs after the saved-PDF dialog is dismissed, so both dialogs are closed by the end of
        // the click.
        ChapterActivity.getGenerateDialog(chapterActivity).dismiss();
    }
}
