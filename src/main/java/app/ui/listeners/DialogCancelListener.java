/*
 * Adapts a dialog's button click and cancel callbacks, so the same object can serve as both
 * listeners on one dialog.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.student.bro.papergeneration.Activity.ChapterActivity;

/**
 * Listener for canceling dialog: its button cancels it; a cancel needs nothing more.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener {

    public final ChapterActivity chapterActivity;

    public DialogCancelListener() {
        this.chapterActivity = null;
    }

    public DialogCancelListener(ChapterActivity activity) {
        this.chapterActivity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) { }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Cancelling instead of dismissing also fires any cancel listener registered on the
        // dialog, whichever button index i was pressed.
        dialogInterface.cancel();
    }
}
