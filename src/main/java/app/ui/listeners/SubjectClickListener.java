package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.SubjectActivity;

public final class SubjectClickListener implements View.OnClickListener {

    public final SubjectActivity activity;

    public SubjectClickListener(SubjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SubjectActivity.showSubjects(activity);
    }
}
