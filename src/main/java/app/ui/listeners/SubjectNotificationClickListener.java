/*
 * Opens the notifications screen from the subject screen on a click, passing the static
 * identifiers held by SubjectActivity as intent extras.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.student.bro.papergeneration.Activity.ActivityNotifications;
import com.student.bro.papergeneration.Activity.SubjectActivity;
import com.student.bro.papergeneration.Constant.ChaptersItem;
import com.student.bro.papergeneration.Model.DraftListModel;
import com.student.bro.papergeneration.Utility.Utill;

public final class SubjectNotificationClickListener implements View.OnClickListener {
    public final SubjectActivity subjectActivity;

    public SubjectNotificationClickListener(SubjectActivity activity) {
        this.subjectActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // Resets the shared notification flag to an empty string before the new screen is
        // launched.
        Utill.isNotificationOpen = "";
        Intent intent = new Intent(subjectActivity, ActivityNotifications.class);
        // Extra keys come from decodeString calls, while the values are static fields of
        // SubjectActivity, so each reflects whatever was last stored there.
        intent.putExtra(DraftListModel.decodeString(""), SubjectActivity.std_id);
        intent.putExtra(ChaptersItem.decodeString(""), SubjectActivity.sb_id);
        intent.putExtra(DraftListModel.decodeString(""), SubjectActivity.b_id);
        subjectActivity.startActivity(intent);
    }
}
