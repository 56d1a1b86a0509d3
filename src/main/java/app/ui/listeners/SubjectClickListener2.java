package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.SubjectActivity;

public final class SubjectClickListener2 implements View.OnClickListener {
	public final SubjectActivity key;

	public SubjectClickListener2(SubjectActivity subjectActivity) {
		this.key = subjectActivity;
	}

	@Override
	public void onClick(View view) {
		SubjectActivity.shareApp(this.key);
	}
}
