/*
 * Fetches the next page of questions when the adapter signals load-more, reaching the MCQ activity
 * through the callback's mcqActivity field.
 */
package app.ui.listeners;

import com.student.bro.papergeneration.Adapter.QuestionBaseAdapter;

public final class QuestionLoadMoreListener implements QuestionBaseAdapter.OnLoadMoreListener {
    public final QuestionLoadCallback callback;

    public QuestionLoadMoreListener(QuestionLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLoadMore() {
        com.student.bro.papergeneration.Activity.MCQActivity activity = this.callback.mcqActivity;
        // A fetch is requested only when nextPageUrl is neither null nor empty; the null check
        // must come first so equals is never called on null.
        if (activity.nextPageUrl != null) {
            if (!activity.nextPageUrl.equals("")) {
                this.callback.mcqActivity.fetchQuestions(this.callback.mcqActivity, this.callback.mcqActivity.nextPage);
            }
        }
    }
}
