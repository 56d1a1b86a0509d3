/*
 * Dismisses the subject dialog, then sets the activity's reference to it to null before
 * loadSubjects runs, so the reload starts with no dialog stored.
 */
package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.SubjectActivity;

/**
 * Closes the current subject dialog, clears it and loads subjects again.
 */
public final class RetrySubjectsClickListener implements View.OnClickListener {

    public final SubjectActivity activity;

    public RetrySubjectsClickListener(SubjectActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        SubjectActivity.getDialog(activity).dismiss();
        SubjectActivity.setDialog(activity, null);
        SubjectActivity.loadSubjects(activity);
    }
}
