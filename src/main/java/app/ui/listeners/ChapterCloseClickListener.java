/*
 * Dismisses the chapter screen's dialog, clears its selection, then finishes the activity, so
 * nothing stays on screen or selected once the activity closes.
 */
package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.ChapterActivity;

public final class ChapterCloseClickListener implements View.OnClickListener {
    public final ChapterActivity chapterActivity;

    public ChapterCloseClickListener(ChapterActivity chapterActivity) {
        this.chapterActivity = chapterActivity;
    }

    @Override
    public void onClick(View v) {
        ChapterActivity.getDialog(chapterActivity).dismiss();
        ChapterActivity.clearSelection(chapterActivity);
        chapterActivity.finish();
    }
}
