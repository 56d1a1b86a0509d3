package app.ui.listeners;

import com.student.bro.papergeneration.Utility.Utill;

public final class DelayedUtillRunnable implements Runnable {
    public final QuestionLoadCallback delegate;
    
    public DelayedUtillRunnable(QuestionLoadCallback answerCallback) {
        this.delegate = answerCallback;
    }
    
    @Override
    public void run() {
        Utill.dismissDialog();
    }
}
