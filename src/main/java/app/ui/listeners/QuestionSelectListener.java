/*
 * Toggles one question row between selected and deselected when it is tapped, and keeps the
 * adapter's running total and the shared static selection list `Utils.arr_selectQuestion` in step.
 * A tap first looks in that list for the row's question id. If it is found, the entry is removed,
 * its marks are subtracted, and every remaining entry of the adapter's chapter is rewritten with
 * the new total. Otherwise a new `SelectedData` entry is built, using the user's pending mark when
 * `Utils.userMark` is set. The total is then added, and the result is persisted through
 * `QuestionBaseAdapter.persistTotal`.
 */
package app.ui.listeners;

import android.graphics.Color;
import android.view.View;

import com.student.bro.papergeneration.Adapter.QuestionBaseAdapter;
import com.student.bro.papergeneration.Constant.SelectedData;
import com.student.bro.papergeneration.Constant.Utils;
import com.student.bro.papergeneration.Model.QuestionsItem;

public final class QuestionSelectListener
    implements View.OnClickListener {

    /**
     * Shared adapter whose lists, totals and buttons this listener reads and changes.
     */
    public final QuestionBaseAdapter adapter;
    /**
     * Row index fixed when the listener is built, so each row needs its own listener instance.
     */
    public final int position;

    @Override
    public void onClick(View view) {
        // Default total used when `selectedList` has no entry for the current chapter index.
        adapter.strTotal = "[0,0,0,0,0] = 0";
        if (adapter.selectedList.size() > adapter.chapterPos) {
            adapter.strTotal = adapter.selectedList.get(adapter.chapterPos);
        }
        // The deselect search runs only when the shared list has entries; otherwise the tap always
        // selects.
        if (Utils.arr_selectQuestion != null && Utils.arr_selectQuestion.size() > 0) {

            // A question that is already selected gets deselected
            boolean found = false;
            for (int i = 0; i < Utils.arr_selectQuestion.size(); i++) {
                if (Utils.arr_selectQuestion.get(i).getQuestionId() !=
                    adapter.questionsList.get(position).getQuestionId()) {
                    continue;
                }
                found = true;
                // Removing at `i` is safe only because the loop breaks straight after it, so no
                // index is skipped.
                String previousMarks = Utils.arr_selectQuestion.remove(i).getPreviousMarks();
                adapter.decrementTotal(String.valueOf(adapter.questionsList.get(position).getMarks()));
                // The replacement copies every field except score, and takes the question's own
                // marks back, so the deselected row no longer carries the values set when it was
                // selected.
                QuestionsItem selectedQuestions = new QuestionsItem();
                selectedQuestions.setQuestionId(adapter.questionsList.get(position).getQuestionId());
                selectedQuestions.setQuestion(adapter.questionsList.get(position).getQuestion());
                selectedQuestions.setMarks(previousMarks != null ? previousMarks : adapter.questionsList.get(position).getMarks());
                selectedQuestions.setMcqOption1(adapter.questionsList.get(position).getMcqOption1());
                selectedQuestions.setMcqOption2(adapter.questionsList.get(position).getMcqOption2());
                selectedQuestions.setMcqOption3(adapter.questionsList.get(position).getMcqOption3());
                selectedQuestions.setMcqOption4(adapter.questionsList.get(position).getMcqOption4());
                selectedQuestions.setName(adapter.questionsList.get(position).getName());
                selectedQuestions.setHideShow(adapter.questionsList.get(position).getHideShow());
                selectedQuestions.setRemark(adapter.questionsList.get(position).getRemark());
                selectedQuestions.setSolution(adapter.questionsList.get(position).getSolution());
                adapter.questionsList.set(position, selectedQuestions);
                QuestionBaseAdapter.persistTotal(adapter);
                break;
            }

            // Each remaining entry of this chapter is replaced by a fresh copy carrying the
            // reduced `strTotal`. Entries of other chapters keep their old totals.
            if (found) {
                // Store the updated total on the remaining selections of this chapter
                for (int i = 0; i < Utils.arr_selectQuestion.size(); i++) {
                    if (Utils.arr_selectQuestion.get(i).getChapId() == adapter.chapId) {
                        SelectedData data = new SelectedData();
                        data.setItemTotalMarks(adapter.strTotal);
                        data.setMarks(Utils.arr_selectQuestion.get(i).getMarks());
                        data.setSelectIndex(Utils.arr_selectQuestion.get(i).getSelectIndex());
                        data.setOrder(Utils.arr_selectQuestion.get(i).getOrder());
                        data.setQuestionId(Utils.arr_selectQuestion.get(i).getQuestionId());
                        data.setChapId(Utils.arr_selectQuestion.get(i).getChapId());
                        data.setPreviousMarks(Utils.arr_selectQuestion.get(i).getPreviousMarks());
                        data.setTopicId(Utils.arr_selectQuestion.get(i).getTopicId());
                        data.setType(Utils.arr_selectQuestion.get(i).getType());
                        Utils.arr_selectQuestion.set(i, data);
                    }
                }
                QuestionBaseAdapter.persistTotal(adapter);
                adapter.notifyDataSetChanged();
                // Returning here stops the tap from also running the selection code below.
                return;
            }
        }

        SelectedData selectedData = new SelectedData();

        selectedData.setQuestionId(adapter.questionsList.get(position).getQuestionId());
        // The topic id is taken from the adapter's `startIndex`, not from the question item.
        selectedData.setTopicId(adapter.startIndex);
        selectedData.setOrder(adapter.order);
        selectedData.setChapId(adapter.chapId);
        // Records the question's own marks before any user mark overrides them, so that
        // deselecting can restore them.
        selectedData.setPreviousMarks(adapter.questionsList.get(position).getMarks());

        // A `userMark` of -1 means no user mark is pending. The entry then uses the question's
        // marks, and its type is -1. `Double.parseDouble` throws if those marks are null or not
        // numeric.
        if (Utils.userMark == -1) {

            selectedData.setMarks(Double.parseDouble(adapter.questionsList.get(position).getMarks()));
            selectedData.setType(-1);

            QuestionsItem selectedQuestions = new QuestionsItem();
            selectedQuestions.setQuestionId(adapter.questionsList.get(position).getQuestionId());
            selectedQuestions.setQuestion(adapter.questionsList.get(position).getQuestion());
            selectedQuestions.setMarks(adapter.questionsList.get(position).getMarks());

            selectedQuestions.setScore(Double.parseDouble(adapter.questionsList.get(position).getMarks()));
            selectedQuestions.setMcqOption1(adapter.questionsList.get(position).getMcqOption1());
            selectedQuestions.setMcqOption2(adapter.questionsList.get(position).getMcqOption2());

            selectedQuestions.setMcqOption3(adapter.questionsList.get(position).getMcqOption3());
            selectedQuestions.setMcqOption4(adapter.questionsList.get(position).getMcqOption4());
            selectedQuestions.setName(adapter.questionsList.get(position).getName());
            selectedQuestions.setHideShow(adapter.questionsList.get(position).getHideShow());
            selectedQuestions.setRemark(adapter.questionsList.get(position).getRemark());
            selectedQuestions.setSolution(adapter.questionsList.get(position).getSolution());
            adapter.questionsList.set(position, selectedQuestions);
        } else {
            // With a pending user mark, the entry's marks and type come from the values set
            // elsewhere in `Utils`.
            selectedData.setMarks((double) Utils.userMark);
            selectedData.setType(Utils.userOr_mDashFlag);
            QuestionsItem selectedQuestions = new QuestionsItem();
            selectedQuestions.setQuestion(adapter.questionsList.get(position).getQuestion());
            selectedQuestions.setQuestionId(adapter.questionsList.get(position).getQuestionId());
            // score keeps the question's original marks, while marks shows the user's
            // chosen mark.
            selectedQuestions.setScore(Double.parseDouble(adapter.questionsList.get(position).getMarks()));
            selectedQuestions.setMarks(String.valueOf(Utils.userMark));
            selectedQuestions.setMcqOption1(adapter.questionsList.get(position).getMcqOption1());
            selectedQuestions.setMcqOption2(adapter.questionsList.get(position).getMcqOption2());
            selectedQuestions.setMcqOption3(adapter.questionsList.get(position).getMcqOption3());
            selectedQuestions.setMcqOption4(adapter.questionsList.get(position).getMcqOption4());
            selectedQuestions.setName(adapter.questionsList.get(position).getName());
            selectedQuestions.setHideShow(adapter.questionsList.get(position).getHideShow());
            selectedQuestions.setRemark(adapter.questionsList.get(position).getRemark());
            selectedQuestions.setSolution(adapter.questionsList.get(position).getSolution());
            adapter.questionsList.set(position, selectedQuestions);
        }
        // Stored as a 1-based row number.
        selectedData.setSelectIndex(position + 1);
        adapter.notifyDataSetChanged();
        if (Utils.userMark == -1) {
            // In this branch the row's marks were just copied from the question, so the question's
            // own marks are added.
            adapter.incrementTotal(String.valueOf(adapter.questionsList.get(position).getMarks()));
        } else {
            adapter.incrementTotal(String.valueOf(Utils.userMark));
        }
        // Each new entry stores the chapter total as it stands after its own marks were added.
        selectedData.setItemTotalMarks(adapter.strTotal);
        Utils.arr_selectQuestion.add(selectedData);
        // When `userOr` is 0, the pending user mark applies to this one selection only. A result
        // code of -1222 is set on the context, the three `Utils` values return to -1 so the next
        // tap uses the question's own marks, and both buttons are shown in white.
        if (Utils.userOr == 0) {
            adapter.context.setResult(-1222);
            Utils.userOr = -1;
            Utils.userOr_mDashFlag = -1;
            Utils.userMark = -1;
            adapter.leftButton.setTextColor(Color.WHITE);
            adapter.rightButton.setTextColor(Color.WHITE);
        }
        // Persists the total after every selection, including one that used a one-off user mark.
        QuestionBaseAdapter.persistTotal(adapter);
    }

	public QuestionSelectListener(QuestionBaseAdapter adapter,
                                  int position) {
		this.adapter = adapter;
		this.position = position;
	}
}
