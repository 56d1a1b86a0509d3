/*
 * Handles the reply to one question's solution request. A successful reply swaps the matching
 * question in the activity's shared list for an item built from the response, then rebuilds the
 * pager and reopens the same page. An unsuccessful reply only dismisses the progress dialog, and a
 * failed call also shows a toast and closes the activity.
 */
package app.ui.listeners;

import com.student.bro.papergeneration.Activity.QuetionSiderActivty;
import com.student.bro.papergeneration.Adapter.QuestionPagerAdapter;
import com.student.bro.papergeneration.Constant.MarkModel;
import com.student.bro.papergeneration.Model.QuestionsItem;
import com.student.bro.papergeneration.Model.SolutionModel;
import com.student.bro.papergeneration.Utility.MyUtils;
import com.student.bro.papergeneration.Utility.Utill;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SolutionCallback implements Callback<SolutionModel> {

    public final QuetionSiderActivty activity;
    public final int position;

    public SolutionCallback(QuetionSiderActivty activity, int index) {
        this.activity = activity;
        this.position = index;
    }

    @Override
    public void onResponse(Call<SolutionModel> call, Response<SolutionModel> response) {
        if (response.isSuccessful()) {
            SolutionModel.Data data = response.body().getData();
            int i = 0;
            // Only the entry at position is replaced, and only while its solution is still null,
            // so a repeated reply leaves a filled entry alone; with position 2, the loop rewrites
            // index 2 and stops.
            for (int questionCount = activity.questionsList.size(); i < questionCount; i++) {
                if (activity.questionsList.get(i).getSolution() == null && position == i) {
                    QuestionsItem newItem = new QuestionsItem();
                    // parseInt throws NumberFormatException if the returned id is not a decimal
                    // integer.
                    newItem.setQuestionId(Integer.parseInt(data.getId()));
                    newItem.setMcqOption3(data.getMcq3());
                    newItem.setMarks(data.getMarks());
                    newItem.setSolution(data.getSolution());
                    newItem.setMcqOption2(data.getMcq2());
                    newItem.setMcqOption4(data.getMcq4());
                    newItem.setQuestion(data.getQuestion());
                    newItem.setMcqOption1(data.getMcq1());
                    newItem.setHideShow(data.getHideShow());
                    newItem.setRemark(data.getRemark());
                    activity.questionsList.set(i, newItem);
                    break;
                }
            }

            // The pager is rebuilt even when nothing was replaced, and setCurrentItem keeps the
            // user on the same page.
            activity.pagerAdapter = new QuestionPagerAdapter(activity, activity.questionsList);
            activity.viewPager.setAdapter(activity.pagerAdapter);
            activity.viewPager.setCurrentItem(position);
        } else {
            Utill.dismissDialog();
        }
    }

    @Override
    public void onFailure(Call<SolutionModel> call, Throwable throwable) {
        Utill.dismissDialog();
        MyUtils.showToast(activity, MarkModel.decodeString(""));
        activity.finish();
    }
}
