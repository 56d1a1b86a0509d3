/*
 * Discards the current question selection when a dialog button is pressed: it empties the shared
 * static lists in Utils, clears the loaded flag, then resets, reloads and closes the chapter
 * activity.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.student.bro.papergeneration.Activity.ChapterActivity;
import com.student.bro.papergeneration.Constant.Utils;

public final class ChapterResetDialogListener implements DialogInterface.OnClickListener {
    public final ChapterActivity chapterActivity;

    public ChapterResetDialogListener(ChapterActivity activity) {
        this.chapterActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Utils.arr_selectQuestion.clear();
        Utils.arr_marks.clear();
        Utils.arr_q_id.clear();
        // Clearing isLoad along with the lists marks the shared question data as no longer loaded.
        Utils.isLoad = false;
        chapterActivity.resetSelection();
        chapterActivity.reloadChapters();
        chapterActivity.finish();
    }
}
