/*
 * Handles a click on a dialog owned by ChapterActivity: it dismisses that dialog, then hands the
 * activity's context and file path to Utill.openFile.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.student.bro.papergeneration.Activity.ChapterActivity;
import com.student.bro.papergeneration.Utility.Utill;

public final class ChapterDialogConfirmListener implements DialogInterface.OnClickListener {
    public final ChapterActivity activity;

    public ChapterDialogConfirmListener(ChapterActivity chapterActivity) {
        this.activity = chapterActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so every dialog button wired to this listener behaves the
        // same.
        ChapterActivity.getDialog(activity).dismiss();
        Utill.openFile(ChapterActivity.getActivityContext(activity), ChapterActivity.getFilePath(activity));
    }
}
