/*
 * Cancels, rather than merely dismisses, the dialog ChapterActivity.getDialog returns, so any
 * cancel listener set on that dialog runs before it closes.
 */
package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.ChapterActivity;

public final class DraftNameCancelClickListener implements View.OnClickListener {
    public final ChapterActivity context;

    public DraftNameCancelClickListener(ChapterActivity activity) {
        this.context = activity;
    }

    @Override
    public void onClick(View v) {
        ChapterActivity.getDialog(context).cancel();
    }
}
