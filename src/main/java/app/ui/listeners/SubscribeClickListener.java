/*
 * Calls openSubscription on the SubjectActivity it was built with whenever its view is clicked;
 * the clicked view is not used.
 */
package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.SubjectActivity;

public final class SubscribeClickListener implements View.OnClickListener {

    public final SubjectActivity activity;

    public void onClick(View v) {
        activity.openSubscription();
    }

    public SubscribeClickListener(SubjectActivity subjectActivity) {
        activity = subjectActivity;
    }

}
