package app.ui.listeners;

import com.student.bro.papergeneration.Utility.Utill;

public final class UtilRunnable implements Runnable {
	public final TopicQuestionCallback key;

	public UtilRunnable(TopicQuestionCallback topicQuestionCallback) {
		this.key = topicQuestionCallback;
	}

	@Override
	public void run() {
		Utill.dismissDialog();
	}
}
