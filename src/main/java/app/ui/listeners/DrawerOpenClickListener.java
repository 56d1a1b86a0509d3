/*
 * Holds one SubjectActivity and passes it to the static SubjectActivity.showSubjectOptions on each
 * click of the attached view.
 */
package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.SubjectActivity;

/**
 * Forwards clicks to the subject options of the activity.
 */
public final class DrawerOpenClickListener implements View.OnClickListener {

    public final SubjectActivity activity;

    public DrawerOpenClickListener(SubjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SubjectActivity.showSubjectOptions(activity);
    }
}
