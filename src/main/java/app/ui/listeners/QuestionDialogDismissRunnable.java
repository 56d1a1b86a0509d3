/*
 * Calls the static Utill.dismissDialog when run, so which dialog closes is decided inside Utill
 * and not by this object.
 */
package app.ui.listeners;

import com.student.bro.papergeneration.Utility.Utill;

public final class QuestionDialogDismissRunnable implements Runnable {
    public final QuestionLoadCallback delegate;
    
    public QuestionDialogDismissRunnable(QuestionLoadCallback answerCallback) {
        this.delegate = answerCallback;
    }
    
    @Override
    public void run() {
        Utill.dismissDialog();
    }
}
