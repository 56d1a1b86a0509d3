/*
 * Dialog button handler for ChapterActivity. It dismisses the activity's dialog, then opens the
 * activity's file path with Utill.openFile, using that activity's context.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.student.bro.papergeneration.Activity.ChapterActivity;
import com.student.bro.papergeneration.Utility.Utill;

public final class OpenFileClickListener
    implements DialogInterface.OnClickListener {

    public final ChapterActivity activity;

    @Override
    public void onClick(DialogInterface dialogInterface, int id) {
        // The dialog is dismissed before the file is opened, and pressing the button removes it
        // either way.
        ChapterActivity.getDialog(this.activity)
            .dismiss();
        Utill.openFile(ChapterActivity.getActivityContext(this.activity), ChapterActivity.getFilePath(this.activity));
    }

    public OpenFileClickListener(ChapterActivity activity) {
        this.activity = activity;
    }
}
