package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.SubjectActivity;

public final class SubjectRefreshListener implements View.OnClickListener {
	public final SubjectActivity key;

	public SubjectRefreshListener(SubjectActivity subjectActivity) {
		this.key = subjectActivity;
	}

	@Override
	public void onClick(View view) {
		SubjectActivity.refreshSubjects(this.key);
	}
}
