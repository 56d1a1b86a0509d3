/*
 * Closes the dialog that ChapterActivity.getDialog returns for one chapter activity.
 */
package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.ChapterActivity;

public final class DismissChapterDialogClickListener implements View.OnClickListener {
    public final ChapterActivity activity;

    public DismissChapterDialogClickListener(ChapterActivity chapterActivity) {
        this.activity =  chapterActivity;
    }

    /**
     * Only dismisses the dialog; unlike the confirm listeners, no file is opened.
     */
    @Override
    public final void onClick(View view) {
        // The dialog is looked up at click time, so whichever dialog the activity holds at that
        // moment is the one dismissed.
        ChapterActivity.getDialog(activity).dismiss();
    }
}
