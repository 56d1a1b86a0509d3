/*
 * Cancels the dialog that ChapterActivity.getDialog returns for the held activity whenever the
 * view it is attached to is clicked.
 */
package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.ChapterActivity;

/**
 * Cancels the dialog from the view click.
 */
public final class CancelDialogClickListener implements View.OnClickListener {

    public final ChapterActivity activity;

    public CancelDialogClickListener(ChapterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is looked up on each click, not once in the constructor.
        ChapterActivity.getDialog(activity).cancel();
    }
}
