/*
 * Calls contactAdmin on the login activity given at construction whenever the view this listener
 * is attached to is clicked.
 */
package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.LoginActivity;

/**
 * Forwards clicks on the login screen to {@link LoginActivity#contactAdmin()}.
 */
public final class ContactAdminCallListener implements View.OnClickListener {

    public final LoginActivity activity;

    public ContactAdminCallListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is not checked, so one instance behaves the same on any view.
        activity.contactAdmin();
    }
}
