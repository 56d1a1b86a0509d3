package app.ui.listeners;

import com.student.bro.papergeneration.Utility.Utill;

public final class TopicDialogDismissRunnable implements Runnable {
	public final TopicQuestionCallback key;

	public TopicDialogDismissRunnable(TopicQuestionCallback topicQuestionCallback) {
		this.key = topicQuestionCallback;
	}

	@Override
	public void run() {
		Utill.dismissDialog();
	}
}
