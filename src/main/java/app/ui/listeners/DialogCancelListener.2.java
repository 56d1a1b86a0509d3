package app.ui.listeners;

import android.content.DialogInterface;

import com.student.bro.papergeneration.Activity.ChapterActivity;

/**
 * Listener for canceling dialog
 */
public final class DialogCancelListener implements DialogInterface.OnClickListener {

    public final ChapterActivity chapterActivity;

    public DialogCancelListener(ChapterActivity activity) {
        this.chapterActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
