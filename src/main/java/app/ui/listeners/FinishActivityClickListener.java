/*
 * Closes the held SubBoardActivity by calling finish on it whenever the bound view is clicked.
 */
package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.SubBoardActivity;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final SubBoardActivity activity;

    public FinishActivityClickListener(SubBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
