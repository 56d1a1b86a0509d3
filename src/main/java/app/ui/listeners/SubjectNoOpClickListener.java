/*
 * Click handler that keeps a subject screen reference and ignores every tap, because its onClick
 * body is empty.
 */
package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.SubjectActivity;

public final class SubjectNoOpClickListener implements View.OnClickListener {

    public final SubjectActivity activity;

    public SubjectNoOpClickListener(SubjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
