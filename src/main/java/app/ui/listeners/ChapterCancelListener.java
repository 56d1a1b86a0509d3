package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.ChapterActivity;

/**
 * Cancels the chapter progress dialog, marks the activity as cancelled and loads chapters again.
 */
public final class ChapterCancelListener implements View.OnClickListener {

    public final ChapterActivity activity;

    public ChapterCancelListener(ChapterActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        ChapterActivity.getProgressDialog(activity).cancel();
        activity.cancelled = true;
        activity.loadChapters();
    }
}
