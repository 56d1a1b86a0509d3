/*
 * Disables and dims the activity's exam date view to 70% opacity while the bound toggle is
 * checked, and re-enables it at full opacity when unchecked.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.student.bro.papergeneration.Activity.ChapterActivity;

public final class DateToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ChapterActivity activity;

    public DateToggleListener(ChapterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        if (checked) {
            this.activity.tvExzmDate.setEnabled(false);
            this.activity.tvExzmDate.setAlpha(0.7f);
            // The early return keeps the checked case from falling through to the re-enable lines
            // below.
            return;
        }
        this.activity.tvExzmDate.setEnabled(true);
        this.activity.tvExzmDate.setAlpha(1.0f);
    }
}
