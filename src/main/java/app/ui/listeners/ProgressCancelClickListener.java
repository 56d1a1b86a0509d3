/*
 * Cancels the ChapterActivity's progress dialog, looked up through getProgressDialog at click
 * time, so any cancel listener set on that dialog runs as well.
 */
package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.ChapterActivity;

public final class ProgressCancelClickListener implements View.OnClickListener {
    public final ChapterActivity activity;

    public ProgressCancelClickListener(final ChapterActivity chapterActivity) {
        this.activity = chapterActivity;
    }

    @Override
    public void onClick(View view) {
        ChapterActivity.getProgressDialog(activity).cancel();
    }
}
