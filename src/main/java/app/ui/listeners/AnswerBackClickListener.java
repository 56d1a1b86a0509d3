/*
 * Makes a view tap act like the system Back key by passing it to the held AnswerActivity's
 * onBackPressed.
 */
package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.AnswerActivity;

public final class AnswerBackClickListener
        implements View.OnClickListener {
    public final AnswerActivity context;

    public AnswerBackClickListener(AnswerActivity activity) {
        this.context = activity;
    }

    @Override
    public void onClick(View v) {
        context.onBackPressed();
    }
}
