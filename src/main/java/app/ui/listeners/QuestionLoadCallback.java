/*
 * Handles the question list response for the MCQ activity. On success with a true flag and at
 * least one question, it stores the questions and next page URL on the activity and binds a new
 * adapter to its list view. An empty list shows a no-questions toast instead. The activity's
 * public fields are shared state that the new adapter reads.
 */
package app.ui.listeners;

import android.os.Handler;

import com.student.bro.papergeneration.Activity.MCQActivity;
import com.student.bro.papergeneration.Adapter.QuestionBaseAdapter;
import com.student.bro.papergeneration.Model.QuestionModel;
import com.student.bro.papergeneration.R;
import com.student.bro.papergeneration.Utility.Utill;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class QuestionLoadCallback implements Callback<QuestionModel> {
    public final MCQActivity mcqActivity;

    public QuestionLoadCallback(MCQActivity mcqActivity) {
        this.mcqActivity = mcqActivity;
    }

    @Override
    public void onResponse(
            final Call<QuestionModel> call,
            Response<QuestionModel> response) {
        Handler handler = new Handler();
        // Scheduled before any check, so it runs 2000 ms later whatever the response holds.
        handler.postDelayed(new QuestionDialogDismissRunnable(this), 2000);
        if (response.isSuccessful()) {
            if (response.body().getFlag()) {
                if (response.body().getData().size() > 0) {
                    // An unsuccessful response or a false flag reaches neither this branch nor the
                    // toast.
                    mcqActivity.questions = response.body().getData();
                    mcqActivity.nextPageUrl = response.body().getNextPageUrl();
                    mcqActivity.questionBaseAdapter = new QuestionBaseAdapter(mcqActivity,
                            mcqActivity.questions, mcqActivity.listView, mcqActivity.allstrTotal,
                            mcqActivity.markFlag, mcqActivity.subjectId, mcqActivity.standardId,
                            mcqActivity.orFlag, mcqActivity.boardKey,
                            MCQActivity.getOrButton(mcqActivity),
                            MCQActivity.getDashButton(mcqActivity), mcqActivity.arrayMarks);
                    mcqActivity.listView.setAdapter(mcqActivity.questionBaseAdapter);
                    // The load-more listener is given this callback, so it can reach the same
                    // activity.
                    mcqActivity.questionBaseAdapter.setOnLoadMoreListener(new QuestionLoadMoreListener(this));
                } else {
                    Utill.showToast(mcqActivity, mcqActivity.getString(R.string.no_quesions));
                }
            }
        }
    }

    @Override
    public void onFailure(
            final Call<QuestionModel> call,
            Throwable t) {
        // On failure only the shared dialog is dismissed, and the activity's fields stay as they
        // were.
        Utill.dismissDialog();

    }
}
