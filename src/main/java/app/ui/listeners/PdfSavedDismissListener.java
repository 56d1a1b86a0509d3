/*
 * Fires whenever the saved-PDF dialog is dismissed, whether by a button, back or an outside touch.
 * It then also dismisses the stored AlertDialog and the progress dialog that getProgressDialog
 * returns at that moment.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.student.bro.papergeneration.Activity.ChapterActivity;

/**
 * When the saved-PDF dialog goes, dismisses it and the activity's progress dialog.
 */
public final class PdfSavedDismissListener implements DialogInterface.OnDismissListener {

    public final ChapterActivity activity;
    public final AlertDialog dialog;

    public PdfSavedDismissListener(ChapterActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        dialog.dismiss();
        ChapterActivity.getProgressDialog(activity).dismiss();
    }
}
