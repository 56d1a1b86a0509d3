/*
 * Runs Utill.dismissDialog when executed, so it can be posted or scheduled like any Runnable; it
 * also keeps the callback it was built with.
 */
package app.ui.listeners;

import com.student.bro.papergeneration.Utility.Utill;

public final class TopicDialogDismissRunnable implements Runnable {
	public final TopicQuestionCallback callback;

	public TopicDialogDismissRunnable(TopicQuestionCallback topicQuestionCallback) {
		this.callback = topicQuestionCallback;
	}

	@Override
	public void run() {
		Utill.dismissDialog();
	}
}
