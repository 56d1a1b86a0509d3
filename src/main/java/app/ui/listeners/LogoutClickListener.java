/*
 * Logout handler: clears the login flag and stored preferences, opens LoginActivity, then finishes
 * this activity and those beneath it in the task.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.student.bro.papergeneration.Activity.LoginActivity;
import com.student.bro.papergeneration.Activity.SubjectActivity;
import com.student.bro.papergeneration.Utility.Preference;

public final class LogoutClickListener implements View.OnClickListener {
    public final SubjectActivity context;

    public LogoutClickListener(SubjectActivity activity) {
        this.context = activity;
    }

    @Override
    public void onClick(View v) {
        Preference.setLoggedIn(false);
        Preference.clearAll();
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
        // Called after startActivity so the login screen is already launched once the rest are
        // finished.
        context.finishAffinity();
    }
}
