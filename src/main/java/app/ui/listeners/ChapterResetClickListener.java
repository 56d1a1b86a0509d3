/*
 * Click handler that abandons the current chapter selection. It dismisses the progress dialog,
 * empties the shared question, marks and id lists in Utils, clears isLoad, resets and reloads the
 * chapters, then closes the activity.
 */
package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.ChapterActivity;
import com.student.bro.papergeneration.Constant.Utils;

public final class ChapterResetClickListener implements View.OnClickListener {

    public final ChapterActivity chapterActivity;
    @Override
    public void onClick(View v) {
        ChapterActivity.getProgressDialog(chapterActivity).dismiss();
        Utils.arr_selectQuestion.clear();
        Utils.arr_marks.clear();
        Utils.arr_q_id.clear();
        Utils.isLoad = false;
        chapterActivity.resetSelection();
        chapterActivity.reloadChapters();
        // finish comes after the reset and reload calls, so those calls still run against an open
        // activity.
        chapterActivity.finish();
    }

    public ChapterResetClickListener(ChapterActivity chapterActivity) {
        this.chapterActivity = chapterActivity;
    }
}
