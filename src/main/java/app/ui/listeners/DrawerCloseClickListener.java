/*
 * Hands its SubjectActivity to the static SubjectActivity.showSubjects on every click, ignoring
 * which view was clicked.
 */
package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.SubjectActivity;

public final class DrawerCloseClickListener implements View.OnClickListener {

    public final SubjectActivity activity;

    public DrawerCloseClickListener(SubjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SubjectActivity.showSubjects(activity);
    }
}
