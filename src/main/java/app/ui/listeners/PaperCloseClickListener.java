/*
 * Holds one ChapterActivity and fetches both dialogs from it at click time. It sets the cancelled
 * flag before loadChapters runs, so loadChapters can already read it.
 */
package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.ChapterActivity;

/**
 * Cancels the paper dialog and the chapter progress dialog, marks the activity as cancelled and
 * loads chapters again.
 */
public final class PaperCloseClickListener implements View.OnClickListener {

    public final ChapterActivity activity;

    public PaperCloseClickListener(ChapterActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        ChapterActivity.getGenerateDialog(this.activity).cancel();
        ChapterActivity.getProgressDialog(activity).cancel();
        activity.cancelled = true;
        activity.loadChapters();
    }
}
