/*
 * Closes the chapter selection dialog held by a ChapterActivity whenever the clicked view is
 * tapped; the activity is bound once at construction.
 */
package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.ChapterActivity;

/**
 * Listener for closing chapter selection dialog
 */
public final class ChapterDialogCloseListener implements View.OnClickListener {

    public final ChapterActivity chapterActivity;

    public ChapterDialogCloseListener(ChapterActivity activity) {
        this.chapterActivity = activity;
    }

    @Override
    public void onClick(View view) {
        // The dialog is fetched through ChapterActivity's static accessor at click time, so
        // whichever dialog the activity holds then is the one dismissed.
        ChapterActivity.getDialog(chapterActivity).dismiss();
    }
}
