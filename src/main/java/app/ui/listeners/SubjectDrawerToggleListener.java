/*
 * Click handler that toggles the subject screen's start-side navigation drawer, closing it if open
 * and opening it otherwise.
 */
package app.ui.listeners;

import android.view.Gravity;
import android.view.View;

import com.student.bro.papergeneration.Activity.SubjectActivity;

public final class SubjectDrawerToggleListener implements View.OnClickListener {
    public final SubjectActivity activity;

    @Override
    public void onClick(View view) {
        // Gravity.START picks the drawer on the layout's leading edge, so the same drawer is used
        // in right-to-left layouts.
        if (activity.drawerLayout.isDrawerOpen(Gravity.START)) {
            activity.drawerLayout.closeDrawer(Gravity.START);
        } else {
            activity.drawerLayout.openDrawer(Gravity.START);
        }
    }

    public SubjectDrawerToggleListener(SubjectActivity subjectActivity) {
        this.activity = subjectActivity;
    }
}
