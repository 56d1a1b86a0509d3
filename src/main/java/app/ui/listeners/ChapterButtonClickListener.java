/*
 * One listener serves three chapter-screen buttons and dispatches on the clicked view's id: back
 * navigation, the reset dialog, or the save action.
 */
package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.ChapterActivity;
import com.student.bro.papergeneration.R;

/**
 * The chapter screen's back, reset and save buttons.
 */
public final class ChapterButtonClickListener implements View.OnClickListener {

    public final ChapterActivity activity;

    public ChapterButtonClickListener(ChapterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Ids other than these three fall through every branch, so attaching this listener to any
        // other view does nothing.
        int id = view.getId();
        if (id == R.id.ivChapterBack) {
            activity.onBackPressed();
        } else if (id == R.id.btnReset) {
            activity.showResetDialog();
        } else if (id == R.id.btnSave) {
            activity.onSaveClick();
        }
    }
}
