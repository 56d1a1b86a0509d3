package app.ui.listeners;

import com.student.bro.papergeneration.Utility.Utill;

public final class DelayedUtillRunnable implements Runnable {
    public final AnswerCallback delegate;
    
    public DelayedUtillRunnable(AnswerCallback answerCallback) {
        this.delegate = answerCallback;
    }
    
    @Override
    public void run() {
        Utill.dismissDialog();
    }
}
