package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.ChapterActivity;

/**
 * The save button of the exit dialog: closes the dialog, then saves a new draft (its name asked
 * first) or the draft the screen was opened from.
 */
public final class ChapterClickListener implements View.OnClickListener {

    public final ChapterActivity activity;
    public final ChapterActivity chapterActivity;

    public ChapterClickListener(ChapterActivity activity) {
        this.activity = activity;
        this.chapterActivity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ChapterActivity.getDialog(chapterActivity).dismiss();
        this.chapterActivity.dialogOpen = false;
        if (!ChapterActivity.editingDraft) {
            this.chapterActivity.askDraftName();
        } else {
            this.chapterActivity.resaveDraft();
        }
    }
}
