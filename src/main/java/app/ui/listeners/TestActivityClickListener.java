/*
 * Click listener bound to a TestActivity; its onClick does nothing, so attaching it gives the
 * view's taps no effect.
 */
package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.TestActivity;

public final class TestActivityClickListener implements View.OnClickListener {
    public final TestActivity activity;
    
    public TestActivityClickListener(TestActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
    }
}
