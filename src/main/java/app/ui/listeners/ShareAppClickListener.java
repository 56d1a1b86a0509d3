/*
 * Passes every click to SubjectActivity.shareApp for the activity captured at construction; the
 * clicked view itself plays no part.
 */
package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.SubjectActivity;

public final class ShareAppClickListener implements View.OnClickListener {
	public final SubjectActivity activity;

	public ShareAppClickListener(SubjectActivity subjectActivity) {
		this.activity = subjectActivity;
	}

	@Override
	public void onClick(View view) {
		SubjectActivity.shareApp(this.activity);
	}
}
