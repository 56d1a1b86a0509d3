package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.SubjectActivity;

public final class SubjectClickListener2 implements View.OnClickListener {
    public final SubjectActivity subjectActivity;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        SubjectActivity.handleClick(this.subjectActivity);
    }

    public SubjectClickListener2(SubjectActivity subjectActivity2) {
        this.subjectActivity = subjectActivity2;
    }
}
