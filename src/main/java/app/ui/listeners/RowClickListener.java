/*
 * Dispatches a row click according to which of three adapter fields is non-null; each constructor
 * sets one of them and leaves the other two null. A generated file goes to the adapter's listener
 * with code 0. A QuestionBaseAdapter row saves its whole question list in MyApplication.tinyDB and
 * starts QuetionSiderActivty with the position and section. A QuestionAdapter row is toggled in
 * the static Utils.arr_selectQuestion list. How its marks are shown then depends on the static
 * Utils.userMark.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.student.bro.papergeneration.Activity.QuetionSiderActivty;
import com.student.bro.papergeneration.Adapter.GeneratedListAdapter;
import com.student.bro.papergeneration.Adapter.QuestionAdapter;
import com.student.bro.papergeneration.Adapter.QuestionBaseAdapter;
import com.student.bro.papergeneration.Application.MyApplication;
import com.student.bro.papergeneration.Constant.SelectedData;
import com.student.bro.papergeneration.Constant.Utils;
import com.student.bro.papergeneration.Model.QuestionsItem;
import com.student.bro.papergeneration.Model.SolutionModel;
import com.student.bro.papergeneration.notification.NotificationUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Click handler for one row: a generated paper of a GeneratedListAdapter (opens it), a question of a
 * QuestionAdapter (see onQuestionClick) or a question of a QuestionBaseAdapter (opens the viewer).
 * A tap on a question of a QuestionAdapter toggles that question in the shared
 * Utils.arr_selectQuestion list and refreshes the row, the totals and the question-number strip.
 */
public final class RowClickListener
        implements View.OnClickListener {

    /**
     * Exactly one of list, adapter and baseAdapter is non-null. onClick tests list, then adapter,
     * and otherwise uses baseAdapter.
     */
    public final GeneratedListAdapter list;
    public final QuestionAdapter adapter;
    public final QuestionBaseAdapter baseAdapter;
    /**
     * Fixed when the listener is built, so every list lookup below uses this index even if the
     * list changes afterwards.
     */
    public final int position;
    /**
     * Only the QuestionBaseAdapter constructor sets section from an argument; the other two set 0,
     * and only onQuestionOpen reads it.
     */
    public final int section;

    public RowClickListener(GeneratedListAdapter generatedList, int index)
    {
        list = generatedList;
        position = index;
        adapter = null;
        baseAdapter = null;
        section = 0;
    }

    public RowClickListener(QuestionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
        this.list = null;
        this.baseAdapter = null;
        this.section = 0;
    }

    public RowClickListener(QuestionBaseAdapter baseAdapter, int position, int section) {
        this.baseAdapter = baseAdapter;
        this.position = position;
        this.section = section;
        this.list = null;
        this.adapter = null;
    }

    @Override
    public void onClick(View view)
    {
        if (list != null) {
            list.listener.onItemClick(0, position, list.files.get(position));
        } else if (adapter != null) {
            onQuestionClick();
        } else {
            // Reached only from the third constructor, the one that sets baseAdapter.
            onQuestionOpen();
        }
    }

    // A tap on a question row of a QuestionAdapter
    private void onQuestionClick() {
        SelectedData select_obj;
        // Default total when allstrTotal has no entry for this row. The check below compares against the
        // same literal to hide the totals, so keep the two in step.
        adapter.strTotal = "[0,0,0,0,0] = 0";
        // allstrTotal is indexed by row position; for example, with 3 entries, a tap on row 5
        // keeps the default string.
        if (adapter.allstrTotal.size() > position) {
            adapter.strTotal = adapter.allstrTotal.get(position);
        }
        // Set when the tapped question's id is found in the selection; it decides below whether
        // this tap ends as a removal or an add.
        boolean DuplicateId = false;
        if (Utils.arr_selectQuestion != null) {
            if (Utils.arr_selectQuestion.size() > 0) {
                // A second tap on an already selected question removes it from the selection
                for (int i = 0; i < Utils.arr_selectQuestion.size(); i++) {
                    // Only question ids are compared, so an entry for the same question from
                    // another topic or chapter also matches this row.
                    if (Utils.arr_selectQuestion.get(i).getQuestionId() == adapter.questionsList.get(position).getQuestionId()) {
                        DuplicateId = true;
                        // Removing inside the loop is only sound because of the break that
                        // follows.
                        String previousMarks = Utils.arr_selectQuestion.remove(i).getPreviousMarks();
                        // Runs before the slot is replaced below, so it reads the item as it was
                        // tapped.
                        adapter.decrementSelection(String.valueOf(adapter.questionsList.get(position).getMarks()));
                        // The slot gets a new item rather than an edited one, with the question's
                        // own marks back. The getter-to-setter mapping matches the two rebuilds in
                        // the select path, so change all three together.
                        QuestionsItem questionsItem = new QuestionsItem();
                        questionsItem.setQuestionId(adapter.questionsList.get(position).getQuestionId());
                        questionsItem.setSolution(adapter.questionsList.get(position).getSolution());
                        // Restores the marks saved at selection time. For example, a question with
                        // own marks "5" selected under userMark 2 gets "5" back here. With no
                        // saved value, the row's current marks stay.
                        questionsItem.setMarks(previousMarks != null ? previousMarks : adapter.questionsList.get(position).getMarks());
                        questionsItem.setName(adapter.questionsList.get(position).getName());
                        questionsItem.setMcqOption3(adapter.questionsList.get(position).getMcqOption3());
                        questionsItem.setMcqOption2(adapter.questionsList.get(position).getMcqOption2());
                        questionsItem.setMcqOption4(adapter.questionsList.get(position).getMcqOption4());
                        questionsItem.setQuestion(adapter.questionsList.get(position).getQuestion());
                        questionsItem.setMcqOption1(adapter.questionsList.get(position).getMcqOption1());
                        adapter.questionsList.set(position, questionsItem);
                        // The loading flag is set before each notifyItemChanged in this method, so
                        // the row rebinds with it set.
                        QuestionAdapter.setLoading(adapter, true);
                        adapter.notifyItemChanged(position);

                        // strTotal is shown and compared only after updateTotal, so any change
                        // updateTotal makes to it is what decides the visibility below.
                        QuestionAdapter.updateTotal(adapter);
                        adapter.txtTotal.setText(adapter.strTotal);
                        if (adapter.strTotal.equals("[0,0,0,0,0] = 0")) {
                            adapter.txtTotal.setVisibility(View.GONE);
                            adapter.txtTopicMarks.setVisibility(View.GONE);
                        } else {
                            adapter.txtTotal.setVisibility(View.VISIBLE);
                            adapter.txtTopicMarks.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                }

                // Hides the number strip and topic marks once the last selection is gone.
                if (Utils.arr_selectQuestion.size() > 0) {
                    adapter.rvQuesNo.setVisibility(View.VISIBLE);
                    adapter.txtTopicMarks.setVisibility(View.VISIBLE);

                    // A fresh horizontal LinearLayoutManager is installed on every tap that leaves
                    // at least one selection.
                    LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(adapter.context, LinearLayoutManager.HORIZONTAL, false);
                    adapter.rvQuesNo.setLayoutManager(horizontalLayoutManager);
                } else {
                    adapter.rvQuesNo.setVisibility(View.GONE);
                    adapter.txtTopicMarks.setVisibility(View.GONE);

                }
            }
            // Returning here turns a second tap into a deselect, so the question just removed is
            // not added again.
            if (DuplicateId) {
                QuestionAdapter.setLoading(adapter, true);
                QuestionAdapter.updateTotal(adapter);
                adapter.notifyItemChanged(position);
                return;
            }

        }

        // Reached when nothing matched or the selection list was empty.
        select_obj = new SelectedData();
        // The new entry records the question id, the adapter's topic index, order and chapter id,
        // and the question's own marks as previousMarks. A later deselect uses previousMarks to
        // restore the row.
        select_obj.setQuestionId(adapter.questionsList.get(position).getQuestionId());
        select_obj.setTopicId(adapter.totalIndex);
        select_obj.setOrder(adapter.order);
        select_obj.setChapId(adapter.chapId);
        select_obj.setPreviousMarks(adapter.questionsList.get(position).getMarks());
        // A userMark of -1 means each question keeps its own marks, parsed from getMarks().
        if (Utils.userMark == -1) {
            // parseDouble needs numeric marks: "2" gives 2.0, while a non-numeric string throws
            // NumberFormatException before anything is added.
            double s = Double.parseDouble(adapter.questionsList.get(position).getMarks());
            select_obj.setMarks(s);
            // Type -1 goes with userMark -1; the override branch stores Utils.userOr_mDashFlag
            // instead.
            select_obj.setType(-1);
            QuestionsItem questionsItem = new QuestionsItem();
            questionsItem.setQuestionId(adapter.questionsList.get(position).getQuestionId());
            questionsItem.setSolution(adapter.questionsList.get(position).getSolution());
            questionsItem.setMarks(adapter.questionsList.get(position).getMarks());
            questionsItem.setScore(Double.parseDouble(adapter.questionsList.get(position).getMarks()));
            questionsItem.setName(adapter.questionsList.get(position).getName());
            questionsItem.setMcqOption3(adapter.questionsList.get(position).getMcqOption3());
            questionsItem.setMcqOption2(adapter.questionsList.get(position).getMcqOption2());
            questionsItem.setMcqOption4(adapter.questionsList.get(position).getMcqOption4());
            questionsItem.setQuestion(adapter.questionsList.get(position).getQuestion());
            questionsItem.setMcqOption1(adapter.questionsList.get(position).getMcqOption1());
            adapter.questionsList.set(position, questionsItem);
            QuestionAdapter.setLoading(adapter, true);
            adapter.notifyItemChanged(position);
        } else {
            // With a userMark of 2, every question selected is stored and shown with marks 2,
            // whatever its own marks are.
            double s = Utils.userMark;
            select_obj.setMarks(s);
            select_obj.setType(Utils.userOr_mDashFlag);
            QuestionsItem questionsItem = new QuestionsItem();
            questionsItem.setSolution(adapter.questionsList.get(position).getSolution());
            questionsItem.setQuestionId(adapter.questionsList.get(position).getQuestionId());
            // The score still comes from the question's own value, even when userMark overrides
            // the marks.
            questionsItem.setScore(Double.parseDouble(adapter.questionsList.get(position).getMarks()));
            questionsItem.setMarks(String.valueOf(Utils.userMark));
            questionsItem.setName(adapter.questionsList.get(position).getName());
            questionsItem.setMcqOption3(adapter.questionsList.get(position).getMcqOption3());
            questionsItem.setMcqOption2(adapter.questionsList.get(position).getMcqOption2());
            questionsItem.setMcqOption4(adapter.questionsList.get(position).getMcqOption4());
            questionsItem.setQuestion(adapter.questionsList.get(position).getQuestion());
            questionsItem.setMcqOption1(adapter.questionsList.get(position).getMcqOption1());
            // Unlike the own-marks branch, this branch sets no loading flag and sends no notify of
            // its own; both happen after the add below.
            adapter.questionsList.set(position, questionsItem);
        }
        // The select index is 1-based, so position 0 is stored as 1.
        select_obj.setSelectIndex((position + 1));
        // The entry is added after the row is rebuilt, so incrementSelection below receives the
        // marks now in effect.
        Utils.arr_selectQuestion.add(select_obj);
        QuestionAdapter.setLoading(adapter, true);
        adapter.notifyItemChanged(position);
        if (Utils.userMark == -1) {
            // Runs after the slot was replaced, so getMarks() reads the rebuilt item.
            adapter.incrementSelection(String.valueOf(adapter.questionsList.get(position).getMarks()));
        } else {
            // The same value the override branch wrote into the rebuilt row's marks.
            adapter.incrementSelection(String.valueOf(Utils.userMark));
        }
        QuestionAdapter.updateTotal(adapter);
        // Re-sorted after every add. A removal leaves the order intact, so that path needs no
        // sort.
        Collections.sort(Utils.arr_selectQuestion, new SelectedQuestionComparator(this));
        // The add path only shows the number strip and leaves txtTopicMarks as it was, unlike the
        // removal path.
        adapter.rvQuesNo.setVisibility(View.VISIBLE);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(adapter.context, LinearLayoutManager.HORIZONTAL, false);
        adapter.rvQuesNo.setLayoutManager(horizontalLayoutManager);

    }

    // A tap on a question of a QuestionBaseAdapter opens the question viewer
    private void onQuestionOpen() {
        // With tinyDB null nothing is stored, but the viewer activity is still started.
        if (MyApplication.tinyDB != null) {
            // When a list already exists under the first decoded key, an empty list is first
            // written under a second decoded key, and then the first key is overwritten.
            if (MyApplication.tinyDB.getListObject(NotificationUtils.decode(""), QuestionsItem.class).size() > 0) {
                MyApplication.tinyDB.putListObject(SolutionModel.decodeString(""), new ArrayList<QuestionsItem>());
            }
            // The whole baseAdapter list is stored here, while the tapped index and section travel
            // as intent extras under decoded keys.
            MyApplication.tinyDB.putListObject(NotificationUtils.decode(""), this.baseAdapter.questionsList);
        }
        Intent intent = new Intent(this.baseAdapter.context, QuetionSiderActivty.class);
        intent.putExtra(SolutionModel.decodeString(""), this.position);
        intent.putExtra(NotificationUtils.decode(""), this.section);
        // Started from the adapter's context, not from an activity field of this listener.
        this.baseAdapter.context.startActivity(intent);
    }
}
