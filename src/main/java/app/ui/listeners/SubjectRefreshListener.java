/*
 * Click listener that makes the held subject activity refresh its subjects through the static
 * refreshSubjects call.
 */
package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.SubjectActivity;

public final class SubjectRefreshListener implements View.OnClickListener {
	public final SubjectActivity activity;

	public SubjectRefreshListener(SubjectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		SubjectActivity.refreshSubjects(this.activity);
	}
}
