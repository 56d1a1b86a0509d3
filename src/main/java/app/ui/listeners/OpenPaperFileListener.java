/*
 * Handles a dialog button bound to one ChapterActivity. Both the dialog it closes and the file
 * path it opens are read from that activity at click time, not from the onClick arguments.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.student.bro.papergeneration.Activity.ChapterActivity;
import com.student.bro.papergeneration.Utility.Utill;

public final class OpenPaperFileListener implements DialogInterface.OnClickListener {
    public final ChapterActivity activity;

    public OpenPaperFileListener(ChapterActivity chapterActivity) {
        this.activity = chapterActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Same steps as ChapterDialogConfirmListener: the dialog is dismissed, then the file at
        // the activity's path is opened.
        ChapterActivity.getDialog(activity).dismiss();
        // This runs after the dismiss, and openFile receives the activity's context together with
        // the stored path.
        Utill.openFile(ChapterActivity.getActivityContext(activity), ChapterActivity.getFilePath(activity));
    }
}
