/*
 * Click handler that closes the DraftlistActivity it was given, by calling finish on it whenever
 * the view is tapped.
 */
package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.DraftlistActivity;

public final class BackClickListener
    implements View.OnClickListener {

    public final DraftlistActivity activity;

    @Override
    public void onClick(View v) {
        activity.finish();
    }

    public BackClickListener(DraftlistActivity activity) {
        this.activity = activity;
    }
}
