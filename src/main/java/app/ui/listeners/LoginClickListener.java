/*
 * Forwards a click on whatever view it is attached to into the login activity's onLoginClick,
 * without checking which view was clicked.
 */
package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.LoginActivity;

public final class LoginClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onLoginClick();
    }
}
