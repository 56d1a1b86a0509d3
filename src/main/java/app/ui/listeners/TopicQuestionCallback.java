/*
 * Receives the questions for one topic row of a TopicAdapter and expands that row when any arrive.
 * A successful, flagged reply with data is stored on the topic, the row is marked selected and set
 * as the expanded position, then redrawn; an empty list shows a toast instead. Every response
 * posts a TopicDialogDismissRunnable for 1.5 seconds later, while failures call
 * Utill.dismissDialog at once.
 */
package app.ui.listeners;

import android.os.Handler;

import com.student.bro.papergeneration.Adapter.TopicAdapter;
import com.student.bro.papergeneration.Model.QuestionModel;
import com.student.bro.papergeneration.R;
import com.student.bro.papergeneration.Utility.Utill;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TopicQuestionCallback implements Callback<QuestionModel> {
    public final TopicAdapter topicAdapter;
    public final int position;
    
    public TopicQuestionCallback(TopicAdapter topicAdapter, final int position) {
        this.topicAdapter = topicAdapter;
        this.position = position;
    }
    
    @Override
    public void onResponse(final Call<QuestionModel> call, final Response<QuestionModel> response) {
        if (response.isSuccessful()) {
            final QuestionModel model = response.body();
            if (model.getFlag()) {
                if (model.getData().size() > 0) {
                    this.topicAdapter.topics.get(this.position).setQuestions(model.getData());
                    this.topicAdapter.selectedIndexes.add(Integer.valueOf(this.position));
                    // mExpandedPosition is static, so this one value is shared by every
                    // TopicAdapter instance.
                    TopicAdapter.mExpandedPosition = this.position;
                    this.topicAdapter.expandedFlag = true;
                    this.topicAdapter.notifyItemChanged(this.position);
                } else {
                    
                    Utill.showToast(this.topicAdapter.activity, this.topicAdapter.activity.getString(R.string.no_quesions));
                    
                }
                
            }
        }
        // Runs for every response, including unsuccessful or unflagged ones. Handler() binds to
        // the calling thread's Looper, the main thread for Retrofit's Android callbacks, and 1500L
        // delays the runnable by 1.5 seconds.
        final Handler handler = new Handler();
        handler.postDelayed(new TopicDialogDismissRunnable(this), 1500L);
    }
    
    @Override
    public void onFailure(final Call<QuestionModel> call, final Throwable t) {
        Utill.dismissDialog();
        Utill.showToast(this.topicAdapter.activity, this.topicAdapter.activity.getString(R.string.server_call_issue));
    }
}
