/*
 * Opens the GeneratedList screen from SubjectActivity, but only while the service class from
 * SubjectActivity.getServiceClass is running, as checked by MyUtils.isServiceRunning.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.student.bro.papergeneration.Activity.GeneratedList;
import com.student.bro.papergeneration.Activity.SubjectActivity;
import com.student.bro.papergeneration.Utility.MyUtils;

public final class SubjectGenerateClickListener implements  View.OnClickListener {

    public final SubjectActivity activity;

    public SubjectGenerateClickListener(SubjectActivity subjectActivity) {
        this.activity =  subjectActivity;
    }

    @Override
    public final void onClick(View view) {
        // When the check is false the click is silently ignored; no message or other screen is
        // shown.
        if(MyUtils.isServiceRunning(activity.context, SubjectActivity.getServiceClass())) {
            activity.startActivity(new Intent(activity.context, GeneratedList.class));
        }
    }
}
