/*
 * Opens the paper generate dialog only when two conditions hold: the first permission from
 * ChapterActivity.getPermissions passes checkPermission with request code 22, and the shared
 * Utils.arr_selectQuestion list holds at least one question. With nothing selected it shows the
 * select-questions string as a toast.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.student.bro.papergeneration.Activity.ChapterActivity;
import com.student.bro.papergeneration.Constant.Utils;
import com.student.bro.papergeneration.R;

public final class PaperOptionsClickListener implements View.OnClickListener {

    public final ChapterActivity activity;

    public void onClick(View v) {

        // When the permission check returns false, nothing else happens on this click.
        if (ChapterActivity.checkPermission(activity, ChapterActivity.getPermissions()[0], 22)) {
            if (Utils.arr_selectQuestion.size() > 0) {
                activity.showGenerateDialog();
            } else {
                Toast.makeText(activity, activity.getResources().getString(R.string.select_questions), Toast.LENGTH_SHORT).show();
            }
        }

    }

    public PaperOptionsClickListener(ChapterActivity activityVar) {
        activity = activityVar;
    }

}
