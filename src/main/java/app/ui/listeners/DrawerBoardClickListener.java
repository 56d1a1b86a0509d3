/*
 * Handles a click from SubjectActivity by closing its start-side drawer and then starting
 * BoardActivity with one boolean extra set to true.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.student.bro.papergeneration.Activity.BoardActivity;
import com.student.bro.papergeneration.Activity.SubjectActivity;
import com.student.bro.papergeneration.Model.NotificationModelClass;

/**
 * Closes the drawer and navigates to BoardActivity.
 */
public final class DrawerBoardClickListener implements View.OnClickListener {

    public final SubjectActivity subjectActivity;

    public DrawerBoardClickListener(SubjectActivity activity) {
        this.subjectActivity = activity;
    }

    @Override
    public void onClick(View v) {
        subjectActivity.drawerLayout.closeDrawer(Gravity.START);
        // The extra's key comes from NotificationModelClass.decodeString, so BoardActivity must
        // read the same key to see the flag.
        Intent intent = new Intent(subjectActivity.context, BoardActivity.class)
                .putExtra(NotificationModelClass.decodeString(""), true);
        // The activity is started from SubjectActivity, while its context field serves only to
        // build the Intent.
        subjectActivity.startActivity(intent);
    }
}
