/*
 * Supplies the rows of a ListView of questions. getView inflates or reuses a row with a
 * QuestionItemHolder. It fills in the question, its remark and four MCQ options, using MathView or
 * plain TextView widgets according to the item's hideShow string, and styles the row as selected
 * when its id appears in Utils.arr_selectQuestion. Row clicks go to RowClickListener and
 * QuestionSelectListener, which receive the adapter itself. Binding the last row asks an
 * OnLoadMoreListener for more data, and isLoading blocks repeat requests until finishLoadMore
 * runs. incrementTotal and decrementTotal rewrite the encoded count-and-sum strings strTotal and
 * strTotalTextView, and persistTotal stores strTotal in selectedList at chapterPos.
 */
package com.student.bro.papergeneration.Adapter;

import app.ui.listeners.RowClickListener;
import app.ui.listeners.QuestionItemHolder;
import app.ui.listeners.QuestionSelectListener;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.student.bro.papergeneration.Constant.MarkModel;
import com.student.bro.papergeneration.Constant.Utils;
import com.student.bro.papergeneration.Model.QuestionsItem;
import com.student.bro.papergeneration.Model.SolutionModel;
import com.student.bro.papergeneration.R;
import com.zach.salman.springylib.springyRecyclerView.SpringyAdapterAnimationType;
import com.zach.salman.springylib.springyRecyclerView.SpringyAdapterAnimator;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;

/**
 * Most fields are public so the click listeners built in getView can read and change adapter
 * state, such as the totals strings, directly through the adapter reference they hold.
 */
public final class QuestionBaseAdapter extends BaseAdapter {
    public Activity context;
    /**
     * After construction this is the caller's own list, not a copy, so setQuestions and the caller
     * change the same list.
     */
    public ArrayList<QuestionsItem> questionsList = new ArrayList<>();
    /**
     * Holds one encoded total string per chapter; persistChapterTotal writes strTotal at index
     * chapterPos.
     */
    public ArrayList<String> selectedList;
    /**
     * Encoded per-mark counts followed by a running sum, split and rebuilt by incrementTotal and
     * decrementTotal; it starts empty and is not set by the constructor.
     */
    public String strTotal = "";
    /**
     * Same count-and-sum format as strTotal, seeded from the constructor's totalText and rewritten
     * by updateTotalText; getTotalText returns it.
     */
    public String strTotalTextView = "";
    public Button rightButton;
    public Button leftButton;
    public int markCount = 0;
    public int marksTotal = 0;
    private LayoutInflater inflater;
    public int startIndex = 0;
    public int order;
    public int chapId;
    public int chapterPos;
    /**
     * Mark values as decimal strings, one per count segment of the totals strings; segment i is
     * compared with chapterTotals.get(i), so this list needs at least as many entries as there are
     * segments.
     */
    public ArrayList<String> chapterTotals;

    public OnLoadMoreListener loadMoreListener;
    /**
     * isLoading is true between a load-more request in getView and the next finishLoadMore call;
     * hasMore must stay true for any further request to fire.
     */
    public boolean isLoading = false, hasMore = true;
    /**
     * Drives the spring scale animation on each row as it is created and bound.
     */
    public SpringyAdapterAnimator animator;

    /**
     * Implemented by the screen that fetches the next page of questions, then appends them and
     * calls finishLoadMore.
     */
    public interface OnLoadMoreListener {
        public void onLoadMore();
    }


    /**
     * The ListView is used only to build the spring animator; the adapter keeps the list, button
     * and chapter-total references as passed.
     */
    public QuestionBaseAdapter(Activity context, ArrayList<QuestionsItem> questionsList, ListView list, ArrayList<String> selectedList, int startIndex, int order, int chapId, int chapterPos, String totalText, Button leftButton, Button rightButton, ArrayList<String> chapterTotals) {
        this.context = context;
        this.selectedList = selectedList;
        // Taking the inflater from the Activity means inflated rows use that Activity's theme.
        inflater = context.getSystemService(LayoutInflater.class);
        animator = new SpringyAdapterAnimator(list);
        animator.setSpringAnimationType(SpringyAdapterAnimationType.SCALE);
        animator.addConfig(70, 15);
        this.startIndex = startIndex;
        this.order = order;
        this.chapId = chapId;
        this.chapterPos = chapterPos;
        this.strTotalTextView = totalText;
        this.questionsList = questionsList;
        this.chapterTotals = chapterTotals;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    @Override
    public int getCount() {
        return questionsList.size();
    }

    @Override
    public QuestionsItem getItem(int i) {
        return questionsList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public String getTotalText() {
        return strTotalTextView;
    }


    /**
     * Rebinds every widget on each call, because a recycled convertView still shows whatever the
     * previous row set on it.
     */
    @Override
    public View getView(final int i, View convertView, ViewGroup parent) {
        QuestionItemHolder holder;
        // A new row gets its holder stored as the view tag, so later reuse skips the view lookups;
        // only new rows are registered with the animator.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.question_item, parent, false);
            holder = new QuestionItemHolder(this, convertView);
            convertView.setTag(holder);
            animator.onSpringItemCreate(convertView);
        }
        else {
            holder = (QuestionItemHolder) convertView.getTag();
        }

        animator.onSpringItemBind(holder.container, i);
        // Fires when the last row is bound. isLoading is set before the call so rebinding the last
        // row does not ask again; with no listener set, isLoading stays false and nothing happens.
        if (i >= questionsList.size() - 1 && hasMore && !isLoading) {
            if (loadMoreListener != null) {
                isLoading = true;
                loadMoreListener.onLoadMore();
            }
        }

        // One-based row number; for example, the row at i = 0 shows 1, followed by a decoded
        // suffix from MarkModel.
        int pos = i + 1;
        holder.optionLabel3.setText(pos + MarkModel.decodeString(""));
        String question = questionsList.get(i).getQuestion();
        // A null remark hides the remark view, so a recycled row never keeps a previous remark.
        if (questionsList.get(i).getRemark() != null) {
            holder.remarkView.setVisibility(View.VISIBLE);
            holder.remarkView.setText(questionsList.get(i).getRemark());
        }
        else {
            holder.remarkView.setVisibility(View.GONE);
        }
        String hideShow = questionsList.get(i).getHideShow();
        // An empty hideShow selects the MathView widgets; any other value shows the same content
        // in plain TextViews.
        if (hideShow.equals("")) {
            holder.mathView.setVisibility(View.VISIBLE);
            holder.textView.setVisibility(View.GONE);
            holder.mathView.setText(question);
        }
        else {
            holder.mathView.setVisibility(View.GONE);
            holder.textView.setVisibility(View.VISIBLE);
            holder.textView.setText(question);
        }

        // A null first option is taken to mean the item has no options, so the whole options block
        // is hidden.
        if (questionsList.get(i).getMcqOption1() == null) {
            holder.questionContainer.setVisibility(View.GONE);
        }
        else {

            holder.questionContainer.setVisibility(View.VISIBLE);
            // Shows the item's marks between two decoded strings.
            holder.questionView.setText(MarkModel.decodeString("") + questionsList.get(i).getMarks() + SolutionModel.decodeString(""));
            // Options use the same widget family as the question text, and the other family is
            // hidden so only one set is visible.
            if (hideShow.equals("")) {
                holder.textMarks.setVisibility(View.GONE);
                holder.textSolution.setVisibility(View.GONE);
                holder.textOption2.setVisibility(View.GONE);
                holder.textName.setVisibility(View.GONE);
                holder.mathMarks.setVisibility(View.VISIBLE);
                holder.mathSolution.setVisibility(View.VISIBLE);
                holder.mathOption2.setVisibility(View.VISIBLE);
                holder.mathName.setVisibility(View.VISIBLE);
                holder.mathMarks.setText(MarkModel.decodeString("") + questionsList.get(i).getMcqOption1());
                holder.mathSolution.setText(SolutionModel.decodeString("") + questionsList.get(i).getMcqOption2());
                holder.mathOption2.setText(MarkModel.decodeString("") + questionsList.get(i).getMcqOption3());
                holder.mathName.setText(SolutionModel.decodeString("") + questionsList.get(i).getMcqOption4());
            }
            else {
                holder.mathMarks.setVisibility(View.GONE);
                holder.mathSolution.setVisibility(View.GONE);
                holder.mathOption2.setVisibility(View.GONE);
                holder.mathName.setVisibility(View.GONE);
                holder.textMarks.setVisibility(View.VISIBLE);
                holder.textSolution.setVisibility(View.VISIBLE);
                holder.textOption2.setVisibility(View.VISIBLE);
                holder.textName.setVisibility(View.VISIBLE);
                holder.textMarks.setText(MarkModel.decodeString("") + questionsList.get(i).getMcqOption1());
                holder.textSolution.setText(SolutionModel.decodeString("") + questionsList.get(i).getMcqOption2());
                holder.textOption2.setText(MarkModel.decodeString("") + questionsList.get(i).getMcqOption3());
                holder.textName.setText(SolutionModel.decodeString("") + questionsList.get(i).getMcqOption4());
            }
        }

        // A null or empty selection list gives the unselected style. Otherwise the loop below
        // decides it.
        if (Utils.arr_selectQuestion != null) {
            if (Utils.arr_selectQuestion.size() > 0) {
                // Each entry that does not match writes the unselected style, and the first
                // matching entry overwrites it with the selected style and stops the loop. So the
                // final look depends only on whether any entry has this question's id. For
                // example, with ids [7, 9] and this row's id 9, the row is styled unselected, then
                // selected.
                for (int j = 0; j < Utils.arr_selectQuestion.size(); j++) {
                    if (Utils.arr_selectQuestion.get(j).getQuestionId() == questionsList.get(i).getQuestionId()) {
                        // The matched entry's type picks the colour: 0 gives yellow, 1 gives
                        // orange, and any other value gives the selection colour.
                        if (Utils.arr_selectQuestion.get(j).getType() == 0) {
                            holder.container.setBackground(ContextCompat.getDrawable(context, R.color.yello));
                        }
                        else if (Utils.arr_selectQuestion.get(j).getType() == 1) {
                            holder.container.setBackground(ContextCompat.getDrawable(context, R.color.orange));
                        }
                        else {
                            holder.container.setBackground(ContextCompat.getDrawable(context, R.color.selection_color));
                        }
                        if (hideShow.equals("")) {
                            markCheckedMath(holder.checkIcon, holder.optionLabel3, holder.mathView, holder.mathMarks, holder.mathSolution, holder.mathOption2, holder.mathName, holder.remarkView, holder.questionView);
                        }
                        else {
                            markCheckedText(holder.checkIcon, holder.optionLabel3, holder.textView, holder.textMarks, holder.textSolution, holder.textOption2, holder.textName, holder.remarkView, holder.questionView);
                        }
                        break;
                    }
                    else {
                        holder.container.setBackground(ContextCompat.getDrawable(context, R.drawable.question_back_notselected));
                        if (hideShow.equals("")) {
                            markUncheckedMath(holder.checkIcon, holder.optionLabel3, holder.mathView, holder.mathMarks, holder.mathSolution, holder.mathOption2, holder.mathName, holder.remarkView, holder.questionView);
                        }
                        else {
                            markUncheckedText(holder.checkIcon, holder.optionLabel3, holder.textView, holder.textMarks, holder.textSolution, holder.textOption2, holder.textName, holder.remarkView, holder.questionView);
                        }
                    }
                }
            }
            else {
                holder.checkIcon.setImageResource(R.drawable.ic_unchecked);
                holder.container.setBackground(ContextCompat.getDrawable(context, R.drawable.question_back_notselected));
                if (hideShow.equals("")) {
                    markUncheckedMath(holder.checkIcon, holder.optionLabel3, holder.mathView, holder.mathMarks, holder.mathSolution, holder.mathOption2, holder.mathName, holder.remarkView, holder.questionView);
                }
                else {
                    markUncheckedText(holder.checkIcon, holder.optionLabel3, holder.textView, holder.textMarks, holder.textSolution, holder.textOption2, holder.textName, holder.remarkView, holder.questionView);
                }
            }
        }
        else {
            holder.checkIcon.setImageResource(R.drawable.ic_unchecked);
            holder.container.setBackground(ContextCompat.getDrawable(context, R.drawable.question_back_notselected));
            if (hideShow.equals("")) {
                markUncheckedMath(holder.checkIcon, holder.optionLabel3, holder.mathView, holder.mathMarks, holder.mathSolution, holder.mathOption2, holder.mathName, holder.remarkView, holder.questionView);
            }
            else {
                markUncheckedText(holder.checkIcon, holder.optionLabel3, holder.textView, holder.textMarks, holder.textSolution, holder.textOption2, holder.textName, holder.remarkView, holder.questionView);
            }
        }

        // New listeners are set on each bind so they carry this row's current index and number,
        // not those of the row the recycled view last showed.
        holder.optionLabel3.setOnClickListener(new RowClickListener(this, i, pos));
        holder.checkIcon.setOnClickListener(new QuestionSelectListener(this, i));
        return convertView;
    }

    /**
     * Selected style for TextView rows: a checked icon tinted white, a light rounded background
     * behind the row number, and white text on all seven text views.
     */
    public void markCheckedText(ImageView checkBox, TextView answer, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven) {
        checkBox.setImageResource(R.drawable.ic_checked);
        checkBox.setColorFilter(context.getResources().getColor(R.color.white));
        answer.setBackground(context.getResources().getDrawable(R.drawable.dark_white_rounded));
        textOne.setTextColor(context.getResources().getColor(R.color.white));
        textTwo.setTextColor(context.getResources().getColor(R.color.white));
        textThree.setTextColor(context.getResources().getColor(R.color.white));
        textFour.setTextColor(context.getResources().getColor(R.color.white));
        textFive.setTextColor(context.getResources().getColor(R.color.white));
        textSix.setTextColor(context.getResources().getColor(R.color.white));
        textSeven.setTextColor(context.getResources().getColor(R.color.white));
    }

    /**
     * Reverses markCheckedText. Textviews one to five and seven turn black, while the sixth, which
     * getView passes as the remark, gets its own accent colour.
     */
    public void markUncheckedText(ImageView checkBox, TextView answer, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven) {
        checkBox.setImageResource(R.drawable.ic_unchecked);
        checkBox.setColorFilter(context.getResources().getColor(R.color.black));
        answer.setBackground(context.getResources().getDrawable(R.drawable.dark_grey_rounded));
        textOne.setTextColor(context.getResources().getColor(R.color.black));
        textTwo.setTextColor(context.getResources().getColor(R.color.black));
        textThree.setTextColor(context.getResources().getColor(R.color.black));
        textFour.setTextColor(context.getResources().getColor(R.color.black));
        textFive.setTextColor(context.getResources().getColor(R.color.black));
        textSeven.setTextColor(context.getResources().getColor(R.color.black));
        textSix.setTextColor(context.getResources().getColor(R.color.color5078F9));
    }

    /**
     * Selected style for MathView rows. The five MathViews are accepted but not changed here; only
     * the icon, the number background and the remark and marks TextViews change.
     */
    public void markCheckedMath(ImageView checkBox, TextView answer, MathView viewOne, MathView viewTwo, MathView viewThree, MathView viewFour, MathView viewFive, TextView textOne, TextView textTwo) {
        checkBox.setImageResource(R.drawable.ic_checked);
        checkBox.setColorFilter(context.getResources().getColor(R.color.white));
        answer.setBackground(context.getResources().getDrawable(R.drawable.dark_white_rounded));
        textOne.setTextColor(context.getResources().getColor(R.color.white));
        textTwo.setTextColor(context.getResources().getColor(R.color.white));
    }

    /**
     * Reverses markCheckedMath for the remark (textOne, accent colour) and marks (textTwo, black)
     * views; the MathViews are again left as they are.
     */
    public void markUncheckedMath(ImageView checkBox, TextView answer, MathView viewOne, MathView viewTwo, MathView viewThree, MathView viewFour, MathView viewFive, TextView textOne, TextView textTwo) {
        checkBox.setImageResource(R.drawable.ic_unchecked);
        checkBox.setColorFilter(context.getResources().getColor(R.color.black));
        answer.setBackground(context.getResources().getDrawable(R.drawable.dark_grey_rounded));
        textTwo.setTextColor(context.getResources().getColor(R.color.black));
        textOne.setTextColor(context.getResources().getColor(R.color.color5078F9));
    }

    // Raises the count of the entry whose mark value equals the given one and adds the value to the trailing total.
    public void incrementTotal(String value) {
        // Takes out every occurrence of the SolutionModel separator, then splits on the MarkModel
        // separator. Every segment but the last is then a plain count, and the last also holds the
        // running sum.
        strTotal = strTotal.replace(SolutionModel.decodeString(""), "");
        String[] values = strTotal.split(MarkModel.decodeString(""));
        StringBuilder builder = new StringBuilder();
        // The rebuilt string starts with the same SolutionModel string that was removed above, so
        // the format keeps the same form between calls.
        builder.append(SolutionModel.decodeString(""));
        for (int i = 0; i < values.length; i++) {
            // Only the last segment carries the sum, so it is parsed in two parts while earlier
            // segments are read as whole counts.
            if (i == values.length - 1) {
                String getTotalAmount = values[i].split(MarkModel.decodeString(""))[0].trim();
                char[] amountArray = getTotalAmount.toCharArray();
                // The sum is the second piece after splitting on the SolutionModel separator; a
                // last segment with no such piece throws ArrayIndexOutOfBoundsException here.
                String add = values[i].split(SolutionModel.decodeString(""))[1].trim();
                char[] addArray = add.toCharArray();
                String total = "";
                // Keeps every character of the count part except the final one; a part of n
                // characters gives its first n−1, and a part of one character gives an empty
                // string that Integer.parseInt rejects.
                for (int j = 0; j < amountArray.length; j++) {
                    if (j < amountArray.length - 1) {
                        total += amountArray[j];
                    }
                }
                String addTotal = "";
                // Copies every character, so addTotal ends up equal to add.
                for (int k = 0; k < addArray.length; k++) {
                    addTotal += addArray[k];
                }
                String answerValue = chapterTotals.get(i);
                double eachAnswerValue = Double.parseDouble(answerValue);
                // A segment's count goes up by one only when the value equals that segment's mark.
                // For example, value "2" against chapterTotals entry "2.0" compares 2.0 == 2.0 and
                // adds one, while against "3.0" the count is kept as it is.
                builder.append(Double.parseDouble(value) == eachAnswerValue ? Integer.parseInt(total) + 1 : Integer.parseInt(total));
                // The sum always grows by the value whatever segment matched. For example, "10.0"
                // plus "2" gives 12.0, which is appended in Java's double form as "12.0".
                double incrementAmount = Double.parseDouble(addTotal) + Double.parseDouble(value);
                builder.append(MarkModel.decodeString("") + incrementAmount);
            }
            else {
                // An earlier segment must be a whole integer string, or Integer.parseInt below
                // throws NumberFormatException.
                String getTotal = values[i];
                char[] arrays = getTotal.toCharArray();
                String total = "";
                for (int j = 0; j < arrays.length; j++) {
                    total += arrays[j];
                }
                String answerValue = chapterTotals.get(i);
                double eachAnswerValue = Double.parseDouble(answerValue);
                builder.append((Double.parseDouble(value) == eachAnswerValue ? Integer.parseInt(total) + 1 : Integer.parseInt(total))
                        + SolutionModel.decodeString(""));
            }
        }
        strTotal = builder.toString();
        // The displayed total is updated with the same value after strTotal, so both strings take
        // each change together.
        updateTotalText(value, true);
    }

    // Lowers the count of the entry whose mark value equals the given one and subtracts the value from the trailing total.
    public void decrementTotal(String value) {
        // Splits the string the same way incrementTotal does, so both methods read and write one
        // shared format.
        strTotal = strTotal.replace(SolutionModel.decodeString(""), "");
        String[] values = strTotal.split(MarkModel.decodeString(""));
        StringBuilder builder = new StringBuilder();
        builder.append(SolutionModel.decodeString(""));
        for (int i = 0; i < values.length; i++) {
            if (i == values.length - 1) {
                String getTotalAmount = values[i].split(MarkModel.decodeString(""))[0].trim();
                char[] amountArray = getTotalAmount.toCharArray();
                String add = values[i].split(SolutionModel.decodeString(""))[1].trim();
                char[] addArray = add.toCharArray();
                String total = "";
                for (int j = 0; j < amountArray.length; j++) {
                    if (j < amountArray.length - 1) {
                        total += amountArray[j];
                    }
                }
                String addTotal = "";
                for (int k = 0; k < addArray.length; k++) {
                    addTotal += addArray[k];
                }
                String answerValue = chapterTotals.get(i);
                double eachAnswerValue = Double.parseDouble(answerValue);
                // A matching count goes down by one, but an empty count yields 0 without parsing.
                // A non-matching count is parsed as it stands, and a count of 0 that matches
                // becomes -1.
                builder.append(Double.parseDouble(value) == eachAnswerValue ? !total.equals("") ? Integer.parseInt(total) - 1 : 0
                        : Integer.parseInt(total));
                // The value is subtracted from the sum whatever segment matched; for example,
                // "12.0" minus "2" gives 10.0.
                double incrementAmount = Double.parseDouble(addTotal) - Double.parseDouble(value);
                builder.append(MarkModel.decodeString("") + incrementAmount);
            }
            else {
                String getTotal = values[i];
                char[] arrays = getTotal.toCharArray();
                String total = "";
                for (int j = 0; j < arrays.length; j++) {
                    total += arrays[j];
                }
                String answerValue = chapterTotals.get(i);
                double eachAnswerValue = Double.parseDouble(answerValue);
                builder.append((Double.parseDouble(value) == eachAnswerValue ? !total.equals("") ? Integer.parseInt(total) - 1 : 0
                        : Integer.parseInt(total)) + SolutionModel.decodeString(""));
            }
        }
        strTotal = builder.toString();
        // Passing false selects the subtracting branch of updateTotalText.
        updateTotalText(value, false);
    }

    /**
     * Applies the same count-and-sum update to strTotalTextView that incrementTotal (isPlus true)
     * or decrementTotal (isPlus false) applies to strTotal, with the split and join strings taken
     * from MarkModel and SolutionModel.
     */
    public void updateTotalText(String value, boolean isPlus) {
        if (isPlus) {
            // In the adding branch, the MarkModel string is removed and the SolutionModel string
            // splits the segments, the reverse of the roles they have in incrementTotal.
            strTotalTextView = strTotalTextView.replace(MarkModel.decodeString(""), "");
            String[] values = strTotalTextView.split(SolutionModel.decodeString(""));
            StringBuilder builder = new StringBuilder();
            builder.append(MarkModel.decodeString(""));
            for (int i = 0; i < values.length; i++) {
                if (i == values.length - 1) {
                    String getTotalAmount = values[i].split(SolutionModel.decodeString(""))[0].trim();
                    char[] amountArray = getTotalAmount.toCharArray();
                    String add = values[i].split(MarkModel.decodeString(""))[1].trim();
                    char[] addArray = add.toCharArray();
                    String total = "";
                    for (int j = 0; j < amountArray.length; j++) {
                        if (j < amountArray.length - 1) {
                            total += amountArray[j];
                        }
                    }
                    String addTotal = "";
                    for (int k = 0; k < addArray.length; k++) {
                        addTotal += addArray[k];
                    }
                    String answerValue = chapterTotals.get(i);
                    double eachAnswerValue = Double.parseDouble(answerValue);
                    // As in incrementTotal, only the segment whose chapterTotals entry equals the
                    // value gains one, while the sum grows by the value.
                    builder.append(Double.parseDouble(value) == eachAnswerValue ? Integer.parseInt(total) + 1
                            : Integer.parseInt(total));
                    double incrementAmount = Double.parseDouble(addTotal) + Double.parseDouble(value);
                    builder.append(SolutionModel.decodeString("") + incrementAmount);
                }
                else {
                    String getTotal = values[i];
                    char[] arrays = getTotal.toCharArray();
                    String total = "";
                    for (int j = 0; j < arrays.length; j++) {
                        total += arrays[j];
                    }
                    String answerValue = chapterTotals.get(i);
                    double eachAnswerValue = Double.parseDouble(answerValue);
                    builder.append((Double.parseDouble(value) == eachAnswerValue ? Integer.parseInt(total) + 1
                            : Integer.parseInt(total)) + MarkModel.decodeString(""));
                }
            }
            strTotalTextView = builder.toString();
        }
        else {
            // The subtracting branch splits and rebuilds with the same strings as decrementTotal.
            strTotalTextView = strTotalTextView.replace(SolutionModel.decodeString(""), "");
            String[] values = strTotalTextView.split(MarkModel.decodeString(""));
            StringBuilder builder = new StringBuilder();
            builder.append(SolutionModel.decodeString(""));
            for (int i = 0; i < values.length; i++) {
                if (i == values.length - 1) {
                    String getTotalAmount = values[i].split(MarkModel.decodeString(""))[0].trim();
                    char[] amountArray = getTotalAmount.toCharArray();
                    String add = values[i].split(SolutionModel.decodeString(""))[1].trim();
                    char[] addArray = add.toCharArray();
                    String total = "";
                    for (int j = 0; j < amountArray.length; j++) {
                        if (j < amountArray.length - 1) {
                            total += amountArray[j];
                        }
                    }
                    String addTotal = "";
                    for (int k = 0; k < addArray.length; k++) {
                        addTotal += addArray[k];
                    }
                    String answerValue = chapterTotals.get(i);
                    double eachAnswerValue = Double.parseDouble(answerValue);
                    // An empty count that matches becomes 0; any other matching count drops by
                    // one.
                    builder.append(Double.parseDouble(value) == eachAnswerValue ? !total.equals("") ? Integer.parseInt(total) - 1 : 0
                            : Integer.parseInt(total));
                    double incrementAmount = Double.parseDouble(addTotal) - Double.parseDouble(value);
                    builder.append(MarkModel.decodeString("") + incrementAmount);
                }
                else {
                    String getTotal = values[i];
                    char[] arrays = getTotal.toCharArray();
                    String total = "";
                    for (int j = 0; j < arrays.length; j++) {
                        total += arrays[j];
                    }
                    String answerValue = chapterTotals.get(i);
                    double eachAnswerValue = Double.parseDouble(answerValue);
                    builder.append((Double.parseDouble(value) == eachAnswerValue ? !total.equals("") ? Integer.parseInt(total) - 1 : 0
                            : Integer.parseInt(total)) + SolutionModel.decodeString(""));
                }
            }
            strTotalTextView = builder.toString();
        }
    }

    /**
     * Returns the adapter's own list, so callers see later writes made by persistTotal.
     */
    public ArrayList<String> getSelectedList() {
        return selectedList;
    }

    /**
     * The listener is only called from getView, when the last row is bound.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /**
     * Redraws the rows first and then clears isLoading, so the next bind of the new last row can
     * ask for another page.
     */
    public void finishLoadMore() {
        notifyDataSetChanged();
        isLoading = false;
    }

    /**
     * The list is updated in place, so the reference shared with the constructor's caller sees the
     * new contents as well.
     */
    public void setQuestions(ArrayList<QuestionsItem> questionsList) {
        // Any exception from clear or addAll is printed and swallowed, and notifyDataSetChanged
        // still runs with whatever the list then holds.
        try {
            this.questionsList.clear();
            this.questionsList.addAll(questionsList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        notifyDataSetChanged();
    }

    /**
     * Static entry point that lets outside code store the adapter's total through the private
     * method below.
     */
    public static void persistTotal(QuestionBaseAdapter adapter) {
        adapter.persistChapterTotal();
    }

    // Stores the current total string at this chapter's position.
    private void persistChapterTotal() {
        // Writes only when index chapterPos already exists; otherwise nothing is stored, and no
        // element is ever added.
        if (selectedList.size() > chapterPos) {
            selectedList.set(chapterPos, strTotal);
        }
    }
}
