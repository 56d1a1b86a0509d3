/*
 * Passes its ActivityNotifications to the static ActivityNotifications.performBack on each click;
 * the clicked view plays no part.
 */
package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.ActivityNotifications;

/**
 * Click listener that forwards the click to the notifications screen.
 */
public final class NotificationBackClickListener implements View.OnClickListener {

    public final ActivityNotifications activity;

    public NotificationBackClickListener(ActivityNotifications activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityNotifications.performBack(activity);
    }
}
