package app.ui.listeners;

import com.student.bro.papergeneration.Adapter.QuestionBaseAdapter;

public final class QuestionLoadMoreListener implements QuestionBaseAdapter.OnLoadMoreListener {
    public final QuestionLoadCallback target;

    public QuestionLoadMoreListener(QuestionLoadCallback target) {
        this.target = target;
    }

    @Override
    public void onLoadMore() {
        com.student.bro.papergeneration.Activity.MCQActivity activity = this.target.mcqActivity;
        if (activity.nextPageUrl != null) {
            if (!activity.nextPageUrl.equals("")) {
                this.target.mcqActivity.fetchQuestions(this.target.mcqActivity, this.target.mcqActivity.nextPage);
            }
        }
    }
}
