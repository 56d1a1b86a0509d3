/*
 * Closes every open dialog when a button in the chapter screen's confirmation dialog is pressed:
 * the confirmation itself first, then the activity's other dialog.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.student.bro.papergeneration.Activity.ChapterActivity;

public final class ChapterExitDialogListener implements DialogInterface.OnClickListener {
    public final ChapterActivity chapterActivity;
    public final AlertDialog alertDialog;

    public ChapterExitDialogListener(ChapterActivity activity, AlertDialog dialog) {
        this.chapterActivity = activity;
        this.alertDialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        alertDialog.dismiss();
        // The second dialog is fetched through a static accessor on ChapterActivity, not passed
        // in, so it is whichever dialog that activity currently holds.
        ChapterActivity.getDialog(chapterActivity).dismiss();
    }
}
