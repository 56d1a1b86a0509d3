package app.ui.listeners;

import com.student.bro.papergeneration.Adapter.QuestionBaseAdapter;

public final class QuestionLoadMoreListener implements QuestionBaseAdapter.OnLoadMoreListener {
    public final QuestionLoadCallback target;

    public QuestionLoadMoreListener(QuestionLoadCallback target) {
        this.target = target;
    }

    @Override
    public void onLoadMore() {
        com.student.bro.papergeneration.Activity.McqActivity activity = this.target.mcqActivity;
        if (activity.key != null) {
            // The same check and request are made twice in a row
            if (!activity.key.equals("")) {
                this.target.mcqActivity.requestSolution(this.target.mcqActivity, this.target.mcqActivity.chapterIndex);
            }
            if (!this.target.mcqActivity.key.equals("")) {
                this.target.mcqActivity.requestSolution(this.target.mcqActivity, this.target.mcqActivity.chapterIndex);
            }
        }
    }
}
