/*
 * Dismisses the subject screen's dialog on click, then clears the activity's dialog reference.
 */
package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.SubjectActivity;

public final class DismissDialogListener implements View.OnClickListener {

    public final SubjectActivity activity;

    public DismissDialogListener(SubjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SubjectActivity.getDialog(activity).dismiss();
        // Cleared so the activity keeps no reference to a closed dialog.
        SubjectActivity.setDialog(activity, null);
    }
}
