/*
 * Places a call-style intent for the stored contact number once permissions are in place. The
 * intent's action and URI prefix come from decoded strings, and Preference.getContactNumber() is
 * appended to that prefix. The activity is started only when MyUtils.checkOrRequestPermissions
 * returns true for SubjectActivity's required permissions.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.student.bro.papergeneration.Activity.SubjectActivity;
import com.student.bro.papergeneration.Constant.SemesterResponse;
import com.student.bro.papergeneration.Model.SubscriptionModel;
import com.student.bro.papergeneration.Utility.MyUtils;
import com.student.bro.papergeneration.Utility.Preference;

public final class CallContactClickListener implements View.OnClickListener {

    public final SubjectActivity activity;

    public CallContactClickListener(SubjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // When the check returns false, nothing is started on this click.
        if (MyUtils.checkOrRequestPermissions(activity.context, SubjectActivity.getRequiredPermissions())) {
            Intent intent = new Intent(SemesterResponse.decodeString(""), Uri.parse(SubscriptionModel.decodeString("") + Preference.getContactNumber()));
            activity.startActivity(intent);
        }
    }
}
