/*
 * Handles the Retrofit result of a question-page request for MCQActivity by writing straight into
 * the activity's public fields. Each response hides the progress bar. A successful flagged body
 * appends its items to the question list, records the next page URL, advances the page counter and
 * ends the adapter's load-more state. An error body is parsed as JSON, and one of its string
 * fields is shown as a toast.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.student.bro.papergeneration.Activity.MCQActivity;
import com.student.bro.papergeneration.Constant.MarkModel;
import com.student.bro.papergeneration.Model.QuestionModel;
import com.student.bro.papergeneration.Model.QuestionsItem;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class McqCallback implements Callback<QuestionModel> {
    public final MCQActivity activity;
    public final Activity context;

    public McqCallback(MCQActivity activity, Activity context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onResponse(Call<QuestionModel> call, Response<QuestionModel> response) {
        // Hidden first, so the spinner goes away on every response, error bodies included.
        activity.progressBar.setVisibility(View.GONE);
        if (response != null) {
            if (!response.isSuccessful()) {
                try {
                    JSONObject jObjError = new JSONObject(response.errorBody().string());
                    Toast.makeText(context, jObjError.getString(MarkModel.decodeString("")), Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            }
            if (response.body().getFlag()) {
                ArrayList<QuestionsItem> data = response.body().getData();
                activity.questions.addAll(data);
                activity.nextPageUrl = response.body().getNextPageUrl();

                // Checks the whole accumulated list, not this page: with 10 questions already
                // held, an empty page still advances nextPage.
                if (activity.questions.size() > 0) {
                    activity.nextPage++;
                    activity.questionBaseAdapter.finishLoadMore();
                }
            }
        }
    }

    @Override
    public void onFailure(Call<QuestionModel> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
