/*
 * Decides between the two save paths by reading the static ChapterActivity.editingDraft flag at
 * click time. The flag is not read when the dialog was shown.
 */
package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.ChapterActivity;

/**
 * The save button of the exit dialog: closes the dialog, then saves a new draft (its name asked
 * first) or the draft the screen was opened from.
 */
public final class ExitSaveClickListener implements View.OnClickListener {

    public final ChapterActivity activity;

    public ExitSaveClickListener(ChapterActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ChapterActivity.getDialog(activity).dismiss();
        // dialogOpen is cleared right after the dismiss and before either save path starts.
        this.activity.dialogOpen = false;
        if (!ChapterActivity.editingDraft) {
            this.activity.askDraftName();
        } else {
            this.activity.resaveDraft();
        }
    }
}
