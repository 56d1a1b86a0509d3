/*
 * RecyclerView adapter that shows a page of questions, each with its text and, when present, four
 * multiple-choice options drawn in MathView. Rows are numbered from 1 and tinted when their id
 * appears in the shared Utils.arr_selectQuestion list. Binding the last row asks the
 * OnLoadMoreListener for more items, and finishLoadMore must be called afterwards before another
 * request can fire. A per-mark tally is kept as formatted text in two places: strTotal, which
 * incrementSelection and decrementSelection parse and rebuild and refreshTotal publishes, and
 * tvTotal's own text, which updateTotalDisplay rewrites. The adapter also serves as an
 * Html.ImageGetter that returns a placeholder while QuestionImageLoader works.
 */
package com.student.bro.papergeneration.Adapter;

import app.ui.listeners.RowClickListener;
import app.ui.listeners.QuestionImageLoader;
import app.ui.listeners.QuestionOpenClickListener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.student.bro.papergeneration.Activity.ChapterActivity;
import com.student.bro.papergeneration.Constant.Utils;
import com.student.bro.papergeneration.Model.NotificationModelClass;
import com.student.bro.papergeneration.Model.QuestionsItem;
import com.student.bro.papergeneration.Model.SolutionModel;
import com.student.bro.papergeneration.R;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionHolder> implements Html.ImageGetter {
    /**
     * Every decodeString call receives this as its argument, and every tally piece starts from it
     * before characters are appended.
     */
    private static final String EMPTY = "";
    public Context context;
    public RecyclerView rvQuesNo, rvQuestion;
    /**
     * Set only by the constructor and read from outside through the static getMaxQuestions
     * accessor.
     */
    private final int maxQuestions;
    /**
     * Tally text. Once split on a decodeString separator it must have at least five parts. Part 0
     * has one leading character before the 1-mark count, and parts 1 to 3 hold the 2-, 3- and
     * 4-mark counts. Part 4 holds the 5-mark count with one trailing character, followed by the
     * marks total.
     */
    public String strTotal = EMPTY;
    /**
     * markCount and marksTotal keep the last count and total computed by incrementSelection or
     * decrementSelection. totalIndex is the slot that refreshTotal writes in allstrTotal.
     */
    public int markCount = 0, order, chapId, marksTotal = 0, totalIndex;
    public LinearLayoutManager layoutManagerTopic;
    public Button btnReset;
    public ChapterActivity chapterActivity;
    private Drawable placeholderDrawable;
    public TextView txtTotal;
    public TextView tvTotal;
    public TextView txtTopicMarks;
    public ArrayList<String> allstrTotal;
    public ChapterAdapter chapterAdapter;
    public TopicAdapter topicAdapter;
    /**
     * Maps question id to adapter position. Entries are added only when rows bind, so ids of rows
     * not yet shown are absent.
     */
    public HashMap<Integer, Integer> quespos = new HashMap<>();
    public OnLoadMoreListener loadMoreListener;
    /**
     * Written by onBindViewHolder and the static setLoading.
     */
    private boolean loading = false;
    /**
     * loadingMore stops repeated load-more requests until finishLoadMore clears it. Setting
     * hasMore to false stops paging entirely.
     */
    public boolean loadingMore = false, hasMore = true;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Without a listener the last row never sets loadingMore, so the check runs again each time
     * that row binds.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public List<QuestionsItem> questionsList;

    @Override
    public QuestionHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.question_item, viewGroup, false);
        return new QuestionHolder(this, view);
    }

    @Override
    public void onBindViewHolder(QuestionHolder questionHolder, int i) {
        // Fires once the last row is bound. For example, with 20 items, binding index 19 calls
        // onLoadMore once, and later binds are ignored until finishLoadMore resets the flag.
        if (i >= getItemCount() - 1 && hasMore && !loadingMore) {
            if (loadMoreListener != null) {
                loadingMore = true;
                loadMoreListener.onLoadMore();
            }
        }

        // Row numbers are 1-based for display, while i stays the 0-based list index.
        int pos = i + 1;
        String number = pos + NotificationModelClass.decodeString(EMPTY);
        questionHolder.txtQNo.setText(number);
        String question = questionsList.get(i).getQuestion();
        questionHolder.mathQuestion.setText(question);

        loading = false;

        // Only the first option decides the layout. A null first option hides the whole options
        // block and leaves the other three untouched.
        if (questionsList.get(i).getMcqOption1() == null) {
            questionHolder.llSolution.setVisibility(View.GONE);
        } else {
            questionHolder.llSolution.setVisibility(View.VISIBLE);
            questionHolder.txtMarks.setText(NotificationModelClass.decodeString(EMPTY) + questionsList.get(i).getMarks() + SolutionModel.decodeString(EMPTY));
            questionHolder.mathOption1.setText(NotificationModelClass.decodeString(EMPTY) + questionsList.get(i).getMcqOption1());
            questionHolder.mathOption2.setText(SolutionModel.decodeString(EMPTY) + questionsList.get(i).getMcqOption2());
            questionHolder.mathOption3.setText(NotificationModelClass.decodeString(EMPTY) + questionsList.get(i).getMcqOption3());
            questionHolder.mathOption4.setText(SolutionModel.decodeString(EMPTY) + questionsList.get(i).getMcqOption4());
        }
        rvQuestion.setNestedScrollingEnabled(true);
        // Records where this question sits so expandQuestion can find it by id later.
        quespos.put(questionsList.get(i).getQuestionId(), i);

        // The click listener gets both the 0-based index and the 1-based displayed number.
        questionHolder.txtQNo.setOnClickListener(new QuestionOpenClickListener(QuestionAdapter.this, i, pos));
        // Holders are recycled, so every path below sets a background. Skipping one would leave
        // the colour of whatever row the holder showed before.
        if (Utils.arr_selectQuestion != null) {
            if (Utils.arr_selectQuestion.size() > 0) {
                // Each entry that does not match resets to the plain drawable. A match sets a
                // colour and breaks, so the matching entry's result is what stays. With no match,
                // the last iteration leaves the plain drawable.
                for (int j = 0; j < Utils.arr_selectQuestion.size(); j++) {
                    if (Utils.arr_selectQuestion.get(j).getQuestionId() == questionsList.get(i).getQuestionId()) {
                        // The first getMarks() comparison that succeeds picks the colour, and the
                        // final else uses the plain drawable.
                        if (questionsList.get(i).getMarks().equals(EMPTY)) {
                            questionHolder.llQuestion.setBackground(ContextCompat.getDrawable(context, R.color.pink));
                            break;
                        } else if (questionsList.get(i).getMarks().equals(EMPTY)) {
                            questionHolder.llQuestion.setBackground(ContextCompat.getDrawable(context, R.color.red));
                            break;
                        } else if (questionsList.get(i).getMarks().equals(EMPTY)) {
                            questionHolder.llQuestion.setBackground(ContextCompat.getDrawable(context, R.color.yello));
                            break;
                        } else if (questionsList.get(i).getMarks().equals(SolutionModel.decodeString(EMPTY))) {
                            questionHolder.llQuestion.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.orange));
                            break;
                        } else if (questionsList.get(i).getMarks().equals(SolutionModel.decodeString(EMPTY))) {
                            questionHolder.llQuestion.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.gree));
                            break;
                        } else {
                            questionHolder.llQuestion.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.question_back_notselected));
                            break;
                        }
                    } else {
                        questionHolder.llQuestion.setBackground(ContextCompat.getDrawable(context, R.drawable.question_back_notselected));
                    }
                }

            } else {
                questionHolder.llQuestion.setBackground(ContextCompat.getDrawable(context, R.drawable.question_back_notselected));
            }
        } else {
            questionHolder.llQuestion.setBackground(ContextCompat.getDrawable(context, R.drawable.question_back_notselected));
        }
        // Tapping the options area is handled by RowClickListener with this row's index.
        questionHolder.llOptions.setOnClickListener(new RowClickListener(QuestionAdapter.this, i));

    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty adapter instead of failing.
        return questionsList != null ? questionsList.size() : 0;
    }

    /**
     * The question list is stored by reference, not copied. Items the caller adds to it show up
     * after finishLoadMore calls notifyDataSetChanged.
     */
    public QuestionAdapter(List<QuestionsItem> questionList, LinearLayoutManager layoutManagerTopic, int chapId, int order, Context context,
                           TopicAdapter topicAdapter, RecyclerView rvQuesNo, ChapterActivity chapterActivity, ChapterAdapter chapterAdapter, TextView txtTotal, TextView tvTotal, TextView txtTopicMarks, Button btnReset, RecyclerView rvQuestion, int maxQuestions, String strTotal, int totalIndex, ArrayList<String> allstrTotal) {
        this.context = context;
        this.questionsList = questionList;
        this.topicAdapter = topicAdapter;
        this.rvQuesNo = rvQuesNo;
        this.order = order;
        this.chapId = chapId;
        this.chapterActivity = chapterActivity;
        this.chapterAdapter = chapterAdapter;
        this.txtTotal = txtTotal;
        this.tvTotal = tvTotal;
        this.txtTopicMarks = txtTopicMarks;
        this.btnReset = btnReset;
        this.rvQuestion = rvQuestion;
        this.strTotal = strTotal;
        this.totalIndex = totalIndex;
        this.layoutManagerTopic = layoutManagerTopic;
        this.allstrTotal = allstrTotal;
        this.maxQuestions = maxQuestions;
    }

    // Static accessors for private state.
    public static int getMaxQuestions(QuestionAdapter adapter) {
        // The static form reads a private final field for code outside this class.
        return adapter.maxQuestions;
    }

    /**
     * Lets outside code run the private refreshTotal, which pushes strTotal into allstrTotal and
     * txtTotal.
     */
    public static void updateTotal(QuestionAdapter adapter) {
        adapter.refreshTotal();
    }

    /**
     * Returns the value it was given, so the call can sit inside an expression.
     */
    public static boolean setLoading(QuestionAdapter adapter, boolean loading) {
        adapter.loading = loading;
        return loading;
    }

    /**
     * Adds one question of the given mark to strTotal. It parses the current counts, bumps one
     * count and the total, rebuilds the string, then mirrors the change into tvTotal. mark must
     * parse as an integer or NumberFormatException is thrown. Values outside 1 to 5 leave strTotal
     * unchanged.
     */
    public void incrementSelection(String mark) {
        // strTotal must already hold all five parts, or the index reads below throw
        // ArrayIndexOutOfBoundsException.
        String parts[] = strTotal.split(SolutionModel.decodeString(EMPTY));
        char chars1[] = parts[0].toCharArray();
        char chars2[] = parts[1].toCharArray();
        char chars3[] = parts[2].toCharArray();
        char chars4[] = parts[3].toCharArray();
        char chars5[] = parts[4].split(NotificationModelClass.decodeString(EMPTY))[0].trim().toCharArray();
        char totalChars[] = parts[4].split(SolutionModel.decodeString(EMPTY))[1].trim().toCharArray();
        String count1 = EMPTY, count2 = EMPTY, count3 = EMPTY, count4 = EMPTY, count5 = EMPTY, total = EMPTY;
        // Starts at 1 to skip the leading character that sits before the 1-mark count in part 0.
        for (int i = 1; i < chars1.length; i++) {
            count1 += chars1[i];
        }
        for (int i = 0; i < chars2.length; i++) {
            count2 += chars2[i];
        }
        for (int i = 0; i < chars3.length; i++) {
            count3 += chars3[i];
        }
        for (int i = 0; i < chars4.length; i++) {
            count4 += chars4[i];
        }
        // Drops the last character of the 5-mark piece, which is not part of the count.
        for (int i = 0; i < chars5.length; i++) {
            if (i < chars5.length - 1) {
                count5 += chars5[i];
            }
        }
        for (int i = 0; i < totalChars.length; i++) {
            total += totalChars[i];
        }
        // Worked example: counts 3,1,0,2,0 give a total of 3+2+0+8+0 = 13. Calling with "4" makes
        // count4 equal to 3 and the total 17, and the other counts are written back unchanged.
        if (Integer.parseInt(mark) == 1) {
            markCount = Integer.parseInt(count1) + 1;
            marksTotal = Integer.parseInt(total) + 1;
            strTotal = NotificationModelClass.decodeString(EMPTY) + markCount + SolutionModel.decodeString(EMPTY) + count2 + NotificationModelClass.decodeString(EMPTY) + count3 + SolutionModel.decodeString(EMPTY) + count4 + NotificationModelClass.decodeString(EMPTY) + count5 + SolutionModel.decodeString(EMPTY) + marksTotal;
        } else if (Integer.parseInt(mark) == 2) {
            markCount = Integer.parseInt(count2) + 1;
            marksTotal = Integer.parseInt(total) + 2;
            strTotal = NotificationModelClass.decodeString(EMPTY) + count1 + SolutionModel.decodeString(EMPTY) + markCount + NotificationModelClass.decodeString(EMPTY) + count3 + SolutionModel.decodeString(EMPTY) + count4 + NotificationModelClass.decodeString(EMPTY) + count5 + SolutionModel.decodeString(EMPTY) + marksTotal;
        } else if (Integer.parseInt(mark) == 3) {
            markCount = Integer.parseInt(count3) + 1;
            marksTotal = Integer.parseInt(total) + 3;
            strTotal = NotificationModelClass.decodeString(EMPTY) + count1 + SolutionModel.decodeString(EMPTY) + count2 + NotificationModelClass.decodeString(EMPTY) + markCount + SolutionModel.decodeString(EMPTY) + count4 + NotificationModelClass.decodeString(EMPTY) + count5 + SolutionModel.decodeString(EMPTY) + marksTotal;
        } else if (Integer.parseInt(mark) == 4) {
            markCount = Integer.parseInt(count4) + 1;
            marksTotal = Integer.parseInt(total) + 4;
            strTotal = NotificationModelClass.decodeString(EMPTY) + count1 + SolutionModel.decodeString(EMPTY) + count2 + NotificationModelClass.decodeString(EMPTY) + count3 + SolutionModel.decodeString(EMPTY) + markCount + NotificationModelClass.decodeString(EMPTY) + count5 + SolutionModel.decodeString(EMPTY) + marksTotal;
        } else if (Integer.parseInt(mark) == 5) {
            markCount = Integer.parseInt(count5) + 1;
            marksTotal = Integer.parseInt(total) + 5;
            strTotal = NotificationModelClass.decodeString(EMPTY) + count1 + SolutionModel.decodeString(EMPTY) + count2 + NotificationModelClass.decodeString(EMPTY) + count3 + SolutionModel.decodeString(EMPTY) + count4 + NotificationModelClass.decodeString(EMPTY) + markCount + SolutionModel.decodeString(EMPTY) + marksTotal;
        }
        // This updates tvTotal only. txtTotal and allstrTotal change only when refreshTotal runs
        // through updateTotal.
        updateTotalDisplay(mark, true);
    }

    /**
     * Reverse of incrementSelection: it subtracts one from the count for this mark and subtracts
     * the mark from the total. It uses the same layout but swaps which decodeString source gives
     * each separator. The result is not clamped, so a count of "0" becomes -1.
     */
    public void decrementSelection(String mark) {
        String parts[] = strTotal.split(NotificationModelClass.decodeString(EMPTY));
        char chars1[] = parts[0].toCharArray();
        char chars2[] = parts[1].toCharArray();
        char chars3[] = parts[2].toCharArray();
        char chars4[] = parts[3].toCharArray();
        char chars5[] = parts[4].split(SolutionModel.decodeString(EMPTY))[0].trim().toCharArray();
        char totalChars[] = parts[4].split(NotificationModelClass.decodeString(EMPTY))[1].trim().toCharArray();
        String count1 = EMPTY, count2 = EMPTY, count3 = EMPTY, count4 = EMPTY, count5 = EMPTY, total = EMPTY;
        // Skips the one leading character of part 0, as in incrementSelection.
        for (int i = 1; i < chars1.length; i++) {
            count1 += chars1[i];
        }
        for (int i = 0; i < chars2.length; i++) {
            count2 += chars2[i];
        }
        for (int i = 0; i < chars3.length; i++) {
            count3 += chars3[i];
        }
        for (int i = 0; i < chars4.length; i++) {
            count4 += chars4[i];
        }
        // Leaves out the trailing character of the 5-mark piece.
        for (int i = 0; i < chars5.length; i++) {
            if (i < chars5.length - 1) {
                count5 += chars5[i];
            }
        }
        for (int i = 0; i < totalChars.length; i++) {
            total += totalChars[i];
        }
        // Example: counts 3,1,0,2,0 with total 13 and mark "1" give count1 2 and total 12.
        if (Integer.parseInt(mark) == 1) {
            markCount = Integer.parseInt(count1) - 1;
            marksTotal = Integer.parseInt(total) - 1;
            strTotal = SolutionModel.decodeString(EMPTY) + markCount + NotificationModelClass.decodeString(EMPTY) + count2 + SolutionModel.decodeString(EMPTY) + count3 + NotificationModelClass.decodeString(EMPTY) + count4 + SolutionModel.decodeString(EMPTY) + count5 + NotificationModelClass.decodeString(EMPTY) + marksTotal;
        } else if (Integer.parseInt(mark) == 2) {
            markCount = Integer.parseInt(count2) - 1;
            marksTotal = Integer.parseInt(total) - 2;
            strTotal = SolutionModel.decodeString(EMPTY) + count1 + NotificationModelClass.decodeString(EMPTY) + markCount + SolutionModel.decodeString(EMPTY) + count3 + NotificationModelClass.decodeString(EMPTY) + count4 + SolutionModel.decodeString(EMPTY) + count5 + NotificationModelClass.decodeString(EMPTY) + marksTotal;
        } else if (Integer.parseInt(mark) == 3) {
            markCount = Integer.parseInt(count3) - 1;
            marksTotal = Integer.parseInt(total) - 3;
            strTotal = SolutionModel.decodeString(EMPTY) + count1 + NotificationModelClass.decodeString(EMPTY) + count2 + SolutionModel.decodeString(EMPTY) + markCount + NotificationModelClass.decodeString(EMPTY) + count4 + SolutionModel.decodeString(EMPTY) + count5 + NotificationModelClass.decodeString(EMPTY) + marksTotal;
        } else if (Integer.parseInt(mark) == 4) {
            markCount = Integer.parseInt(count4) - 1;
            marksTotal = Integer.parseInt(total) - 4;
            strTotal = SolutionModel.decodeString(EMPTY) + count1 + NotificationModelClass.decodeString(EMPTY) + count2 + SolutionModel.decodeString(EMPTY) + count3 + NotificationModelClass.decodeString(EMPTY) + markCount + SolutionModel.decodeString(EMPTY) + count5 + NotificationModelClass.decodeString(EMPTY) + marksTotal;
        } else if (Integer.parseInt(mark) == 5) {
            markCount = Integer.parseInt(count5) - 1;
            marksTotal = Integer.parseInt(total) - 5;
            strTotal = SolutionModel.decodeString(EMPTY) + count1 + NotificationModelClass.decodeString(EMPTY) + count2 + SolutionModel.decodeString(EMPTY) + count3 + NotificationModelClass.decodeString(EMPTY) + count4 + SolutionModel.decodeString(EMPTY) + markCount + NotificationModelClass.decodeString(EMPTY) + marksTotal;
        }
        // Passing false makes updateTotalDisplay take its decrement branch on tvTotal's own text.
        updateTotalDisplay(mark, false);
    }

    /**
     * Publishes strTotal. The list slot is written only when totalIndex is in range, so an
     * out-of-range index still updates the view but not allstrTotal. An empty strTotal hides both
     * total views.
     */
    private void refreshTotal() {
        if (allstrTotal.size() > totalIndex) {
            allstrTotal.set(totalIndex, strTotal);
        }
        if (strTotal.equals(EMPTY)) {
            txtTotal.setVisibility(View.GONE);
            txtTopicMarks.setVisibility(View.GONE);
        } else {
            txtTotal.setVisibility(View.VISIBLE);
            txtTopicMarks.setVisibility(View.VISIBLE);
        }
        txtTotal.setText(strTotal);
    }

    /**
     * Changes tvTotal's own text instead of copying strTotal, so the two tallies move in step only
     * while they start equal. Both branches parse the same five-part layout as incrementSelection.
     * The increment branch makes the view visible before reading it.
     */
    public void updateTotalDisplay(String mark, boolean isIncrement) {
        String count1 = EMPTY, count2 = EMPTY, count3 = EMPTY, count4 = EMPTY, count5 = EMPTY, total = EMPTY;
        if (isIncrement) {
            tvTotal.setVisibility(View.VISIBLE);
            String parts[] = tvTotal.getText().toString().split(SolutionModel.decodeString(EMPTY));
            char chars1[] = parts[0].toCharArray();
            char chars2[] = parts[1].toCharArray();
            char chars3[] = parts[2].toCharArray();
            char chars4[] = parts[3].toCharArray();
            // The 5-mark piece and the total come from second splits of part 4.
            char chars5[] = parts[4].split(NotificationModelClass.decodeString(EMPTY))[0].trim().toCharArray();
            char totalChars[] = parts[4].split(SolutionModel.decodeString(EMPTY))[1].trim().toCharArray();
            for (int i = 1; i < chars1.length; i++) {
                count1 += chars1[i];
            }
            for (int i = 0; i < chars2.length; i++) {
                count2 += chars2[i];
            }
            for (int i = 0; i < chars3.length; i++) {
                count3 += chars3[i];
            }
            for (int i = 0; i < chars4.length; i++) {
                count4 += chars4[i];
            }
            for (int i = 0; i < chars5.length; i++) {
                if (i < chars5.length - 1) {
                    count5 += chars5[i];
                }
            }
            for (int i = 0; i < totalChars.length; i++) {
                total += totalChars[i];
            }
            // Example: a tvTotal tally of 3,1,0,2,0 with total 13 and mark "5" becomes 3,1,0,2,1
            // with total 18.
            if (Integer.parseInt(mark) == 1) {
                int newCount = Integer.parseInt(count1) + 1;
                int newTotal = Integer.parseInt(total) + 1;
                tvTotal.setText(NotificationModelClass.decodeString(EMPTY) + newCount + SolutionModel.decodeString(EMPTY) + count2 + NotificationModelClass.decodeString(EMPTY) + count3 + SolutionModel.decodeString(EMPTY) + count4 + NotificationModelClass.decodeString(EMPTY) + count5 + SolutionModel.decodeString(EMPTY) + newTotal);
            } else if (Integer.parseInt(mark) == 2) {
                int newCount = Integer.parseInt(count2) + 1;
                int newTotal = Integer.parseInt(total) + 2;
                tvTotal.setText(NotificationModelClass.decodeString(EMPTY) + count1 + SolutionModel.decodeString(EMPTY) + newCount + NotificationModelClass.decodeString(EMPTY) + count3 + SolutionModel.decodeString(EMPTY) + count4 + NotificationModelClass.decodeString(EMPTY) + count5 + SolutionModel.decodeString(EMPTY) + newTotal);
            } else if (Integer.parseInt(mark) == 3) {
                int newCount = Integer.parseInt(count3) + 1;
                int newTotal = Integer.parseInt(total) + 3;
                tvTotal.setText(NotificationModelClass.decodeString(EMPTY) + count1 + SolutionModel.decodeString(EMPTY) + count2 + NotificationModelClass.decodeString(EMPTY) + newCount + SolutionModel.decodeString(EMPTY) + count4 + NotificationModelClass.decodeString(EMPTY) + count5 + SolutionModel.decodeString(EMPTY) + newTotal);
            } else if (Integer.parseInt(mark) == 4) {
                int newCount = Integer.parseInt(count4) + 1;
                int newTotal = Integer.parseInt(total) + 4;
                tvTotal.setText(NotificationModelClass.decodeString(EMPTY) + count1 + SolutionModel.decodeString(EMPTY) + count2 + NotificationModelClass.decodeString(EMPTY) + count3 + SolutionModel.decodeString(EMPTY) + newCount + NotificationModelClass.decodeString(EMPTY) + count5 + SolutionModel.decodeString(EMPTY) + newTotal);
            } else if (Integer.parseInt(mark) == 5) {
                int newCount = Integer.parseInt(count5) + 1;
                int newTotal = Integer.parseInt(total) + 5;
                tvTotal.setText(NotificationModelClass.decodeString(EMPTY) + count1 + SolutionModel.decodeString(EMPTY) + count2 + NotificationModelClass.decodeString(EMPTY) + count3 + SolutionModel.decodeString(EMPTY) + count4 + NotificationModelClass.decodeString(EMPTY) + newCount + SolutionModel.decodeString(EMPTY) + newTotal);
            }
        } else {
            // The decrement branch uses the separator sources in the reverse order from the
            // increment branch.
            String parts[] = tvTotal.getText().toString().split(NotificationModelClass.decodeString(EMPTY));
            char chars1[] = parts[0].toCharArray();
            char chars2[] = parts[1].toCharArray();
            char chars3[] = parts[2].toCharArray();
            char chars4[] = parts[3].toCharArray();
            char chars5[] = parts[4].split(SolutionModel.decodeString(EMPTY))[0].trim().toCharArray();
            char totalChars[] = parts[4].split(NotificationModelClass.decodeString(EMPTY))[1].trim().toCharArray();
            for (int i = 1; i < chars1.length; i++) {
                count1 += chars1[i];
            }
            for (int i = 0; i < chars2.length; i++) {
                count2 += chars2[i];
            }
            for (int i = 0; i < chars3.length; i++) {
                count3 += chars3[i];
            }
            for (int i = 0; i < chars4.length; i++) {
                count4 += chars4[i];
            }
            for (int i = 0; i < chars5.length; i++) {
                if (i < chars5.length - 1) {
                    count5 += chars5[i];
                }
            }
            for (int i = 0; i < totalChars.length; i++) {
                total += totalChars[i];
            }
            if (Integer.parseInt(mark) == 1) {
                // An empty count piece leaves the text unchanged, which avoids parsing "" as an
                // integer.
                if (!count1.equals(EMPTY)) {
                    int newCount = Integer.parseInt(count1) - 1;
                    int newTotal = Integer.parseInt(total) - 1;
                    tvTotal.setText(NotificationModelClass.decodeString(EMPTY) + newCount + SolutionModel.decodeString(EMPTY) + count2 + NotificationModelClass.decodeString(EMPTY) + count3 + SolutionModel.decodeString(EMPTY) + count4 + NotificationModelClass.decodeString(EMPTY) + count5 + SolutionModel.decodeString(EMPTY) + newTotal);
                }
            } else if (Integer.parseInt(mark) == 2) {
                if (!count2.equals(EMPTY)) {
                    int newCount = Integer.parseInt(count2) - 1;
                    int newTotal = Integer.parseInt(total) - 2;
                    tvTotal.setText(NotificationModelClass.decodeString(EMPTY) + count1 + SolutionModel.decodeString(EMPTY) + newCount + NotificationModelClass.decodeString(EMPTY) + count3 + SolutionModel.decodeString(EMPTY) + count4 + NotificationModelClass.decodeString(EMPTY) + count5 + SolutionModel.decodeString(EMPTY) + newTotal);
                }
            } else if (Integer.parseInt(mark) == 3) {
                if (!count3.equals(EMPTY)) {
                    int newCount = Integer.parseInt(count3) - 1;
                    int newTotal = Integer.parseInt(total) - 3;
                    tvTotal.setText(NotificationModelClass.decodeString(EMPTY) + count1 + SolutionModel.decodeString(EMPTY) + count2 + NotificationModelClass.decodeString(EMPTY) + newCount + SolutionModel.decodeString(EMPTY) + count4 + NotificationModelClass.decodeString(EMPTY) + count5 + SolutionModel.decodeString(EMPTY) + newTotal);
                }
            } else if (Integer.parseInt(mark) == 4) {
                if (!count4.equals(EMPTY)) {
                    int newCount = Integer.parseInt(count4) - 1;
                    int newTotal = Integer.parseInt(total) - 4;
                    tvTotal.setText(NotificationModelClass.decodeString(EMPTY) + count1 + SolutionModel.decodeString(EMPTY) + count2 + NotificationModelClass.decodeString(EMPTY) + count3 + SolutionModel.decodeString(EMPTY) + newCount + NotificationModelClass.decodeString(EMPTY) + count5 + SolutionModel.decodeString(EMPTY) + newTotal);
                }
            } else if (Integer.parseInt(mark) == 5) {
                if (!count5.equals(EMPTY)) {
                    int newCount = Integer.parseInt(count5) - 1;
                    int newTotal = Integer.parseInt(total) - 5;
                    tvTotal.setText(NotificationModelClass.decodeString(EMPTY) + count1 + SolutionModel.decodeString(EMPTY) + count2 + NotificationModelClass.decodeString(EMPTY) + count3 + SolutionModel.decodeString(EMPTY) + count4 + NotificationModelClass.decodeString(EMPTY) + newCount + SolutionModel.decodeString(EMPTY) + newTotal);
                }
            }
            if (tvTotal.getText().toString().equals(EMPTY)) {
            }
            // The view is shown after every decrement, even when nothing changed.
            tvTotal.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Toggles the shared expanded row in TopicAdapter for the question whose id is pos, using
     * quespos to turn the id into a position. If another row is expanded, this one becomes
     * expanded unless TopicAdapter.isExpanded is set, in which case everything collapses to -1. If
     * this row is already expanded, it collapses. Example: expanded -1 and row 4 gives 4, and a
     * second call gives -1. Any exception is swallowed and leaves the value as it was.
     */
    public void expandQuestion(final int pos) {
        try {
            if (TopicAdapter.mExpandedPosition != quespos.get(pos))
                TopicAdapter.mExpandedPosition = (!TopicAdapter.isExpanded) ? quespos.get(pos) : -1;
            else
                TopicAdapter.mExpandedPosition = -1;
        } catch (Exception ignored) {
        }
    }

    /**
     * Html.ImageGetter callback. It returns at once with a 50×50 LevelListDrawable whose level 0
     * shows the launcher-foreground placeholder. The same drawable object and the image source go
     * to an asynchronous QuestionImageLoader.
     */
    @Override
    public Drawable getDrawable(String source) {

        LevelListDrawable d = new LevelListDrawable();

        // The placeholder is loaded again on each call, and the field keeps only the most recent
        // one.
        placeholderDrawable = context.getResources().getDrawable(R.drawable.ic_launcher_foreground);
        d.addLevel(0, 0, placeholderDrawable);
        d.setBounds(0, 0, 50, 50);
        new QuestionImageLoader(QuestionAdapter.this).execute(source, d);
        return d;

    }

    /**
     * Refreshes every row and then clears loadingMore, so binding the new last row can request
     * another page.
     */
    public void finishLoadMore() {
        notifyDataSetChanged();
        loadingMore = false;
    }

    /**
     * Holds the views of one question row and a reference back to its adapter. Lookups are done
     * once here so binding does not repeat findViewById.
     */
    public static final class QuestionHolder extends RecyclerView.ViewHolder {
        public final QuestionAdapter adapter;
        public TextView txtQNo;
        public TextView txtMarks;
        public TextView txtQ;
        public LinearLayout llSolution;
        public LinearLayout llQuestion;
        public LinearLayout llContainer;
        public HorizontalScrollView scrollOptions;
        public MathView mathQuestion;
        public MathView mathOption1;
        public MathView mathOption2;
        public MathView mathOption3;
        public MathView mathOption4;
        public LinearLayout llOptions;

        public QuestionHolder(QuestionAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            this.txtQNo = itemView.findViewById(R.id.txtQ_No);
            this.txtMarks = itemView.findViewById(R.id.txt_Marks);
            this.llQuestion = itemView.findViewById(R.id.llQuestion);
            this.mathOption1 = itemView.findViewById(R.id.mcq1);
            this.mathOption2 = itemView.findViewById(R.id.mcq2);
            this.mathOption3 = itemView.findViewById(R.id.mcq3);
            this.mathOption4 = itemView.findViewById(R.id.mcq4);
            this.llOptions = itemView.findViewById(R.id.llQ);
            this.llSolution = itemView.findViewById(R.id.li_quetion);
            this.mathQuestion = itemView.findViewById(R.id.txtQQ);
            // All five MathViews get the same engine setting before any text is set on them.
            this.mathQuestion.setEngine(1);
            this.mathOption1.setEngine(1);
            this.mathOption2.setEngine(1);
            this.mathOption3.setEngine(1);
            this.mathOption4.setEngine(1);
        }
    }

    /**
     * Callback that onBindViewHolder calls when the last row binds. The implementer appends items
     * and then calls finishLoadMore.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
