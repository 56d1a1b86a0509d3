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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter$QuestionHolder> implements Html.ImageGetter {
    private static final String EMPTY = "";
    public Context context;
    public RecyclerView rvQuesNo, rvQuestion;
    private final int maxQuestions;
    public String strTotal = EMPTY;
    public int cher = 0, Order, chapId, cher1 = 0, totalIndex;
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
    public HashMap<Integer, Integer> quespos = new HashMap<>();
    public QuestionAdapter$OnLoadMoreListener loadMoreListener;
    private boolean loading = false;
    public boolean loadingMore = false, hasMore = true;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void setOnLoadMoreListener(QuestionAdapter$OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public List<QuestionsItem> questionsList;

    @Override
    public QuestionAdapter$QuestionHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.question_item, viewGroup, false);
        return new QuestionAdapter$QuestionHolder(this, view);
    }

    @Override
    public void onBindViewHolder(QuestionAdapter$QuestionHolder questionHolder, int i) {
        if (i >= getItemCount() - 1 && hasMore && !loadingMore) {
            if (loadMoreListener != null) {
                loadingMore = true;
                loadMoreListener.onLoadMore();
            }
        }

        int pos = i + 1;
        String s = pos + NotificationModelClass.decodeString(EMPTY);
        questionHolder.txtQNo.setText(s);
        String lond = questionsList.get(i).getQuestion();
        questionHolder.mathQuestion.setText(lond);

        loading = false;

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
        quespos.put(questionsList.get(i).getQuestionId(), i);

        questionHolder.txtQNo.setOnClickListener(new QuestionOpenClickListener(QuestionAdapter.this, i, pos));
        if (Utils.arr_selectQuestion != null) {
            if (Utils.arr_selectQuestion.size() > 0) {
                for (int j = 0; j < Utils.arr_selectQuestion.size(); j++) {
                    if (Utils.arr_selectQuestion.get(j).getQuestionId() == questionsList.get(i).getQuestionId()) {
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
        questionHolder.llOptions.setOnClickListener(new RowClickListener(QuestionAdapter.this, i));

    }

    @Override
    public int getItemCount() {
        return questionsList != null ? questionsList.size() : 0;
    }

    public QuestionAdapter(List<QuestionsItem> questionList, LinearLayoutManager layoutManagerTopic, int chapId, int Order, Context context,
                           TopicAdapter topicAdapter, RecyclerView rvQuesNo, ChapterActivity chapterActivity, ChapterAdapter chapterAdapter, TextView txtTotal, TextView tvTotal, TextView txtTopicMarks, Button btnReset, RecyclerView rvQuestion, int maxQuestions, String strTotal, int totalIndex, ArrayList<String> allstrTotal) {
        this.context = context;
        this.questionsList = questionList;
        this.topicAdapter = topicAdapter;
        this.rvQuesNo = rvQuesNo;
        this.Order = Order;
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
        return adapter.maxQuestions;
    }

    public static void updateTotal(QuestionAdapter adapter) {
        adapter.refreshTotal();
    }

    public static boolean setLoading(QuestionAdapter adapter, boolean loading) {
        adapter.loading = loading;
        return loading;
    }

    public void incrementSelection(String s) {
        String arr[] = strTotal.split(SolutionModel.decodeString(EMPTY));
        char ch[] = arr[0].toCharArray();
        char cha1[] = arr[1].toCharArray();
        char ch2[] = arr[2].toCharArray();
        char ch3[] = arr[3].toCharArray();
        char ch5[] = arr[4].split(NotificationModelClass.decodeString(EMPTY))[0].trim().toCharArray();
        char ch6[] = arr[4].split(SolutionModel.decodeString(EMPTY))[1].trim().toCharArray();
        String ch1 = EMPTY, cha2 = EMPTY, ch22 = EMPTY, ch33 = EMPTY, ch55 = EMPTY, ch66 = EMPTY;
        for (int i = 1; i < ch.length; i++) {
            ch1 += ch[i];
        }
        for (int i = 0; i < cha1.length; i++) {
            cha2 += cha1[i];
        }
        for (int i = 0; i < ch2.length; i++) {
            ch22 += ch2[i];
        }
        for (int i = 0; i < ch3.length; i++) {
            ch33 += ch3[i];
        }
        for (int i = 0; i < ch5.length; i++) {
            if (i < ch5.length - 1) {
                ch55 += ch5[i];
            }
        }
        for (int i = 0; i < ch6.length; i++) {
            ch66 += ch6[i];
        }
        if (Integer.parseInt(s) == 1) {
            cher = Integer.parseInt(ch1) + 1;
            cher1 = Integer.parseInt(ch66) + 1;
            strTotal = NotificationModelClass.decodeString(EMPTY) + cher + SolutionModel.decodeString(EMPTY) + cha2 + NotificationModelClass.decodeString(EMPTY) + ch22 + SolutionModel.decodeString(EMPTY) + ch33 + NotificationModelClass.decodeString(EMPTY) + ch55 + SolutionModel.decodeString(EMPTY) + cher1;
        } else if (Integer.parseInt(s) == 2) {
            cher = Integer.parseInt(cha2) + 1;
            cher1 = Integer.parseInt(ch66) + 2;
            strTotal = NotificationModelClass.decodeString(EMPTY) + ch1 + SolutionModel.decodeString(EMPTY) + cher + NotificationModelClass.decodeString(EMPTY) + ch22 + SolutionModel.decodeString(EMPTY) + ch33 + NotificationModelClass.decodeString(EMPTY) + ch55 + SolutionModel.decodeString(EMPTY) + cher1;
        } else if (Integer.parseInt(s) == 3) {
            cher = Integer.parseInt(ch22) + 1;
            cher1 = Integer.parseInt(ch66) + 3;
            strTotal = NotificationModelClass.decodeString(EMPTY) + ch1 + SolutionModel.decodeString(EMPTY) + cha2 + NotificationModelClass.decodeString(EMPTY) + cher + SolutionModel.decodeString(EMPTY) + ch33 + NotificationModelClass.decodeString(EMPTY) + ch55 + SolutionModel.decodeString(EMPTY) + cher1;
        } else if (Integer.parseInt(s) == 4) {
            cher = Integer.parseInt(ch33) + 1;
            cher1 = Integer.parseInt(ch66) + 4;
            strTotal = NotificationModelClass.decodeString(EMPTY) + ch1 + SolutionModel.decodeString(EMPTY) + cha2 + NotificationModelClass.decodeString(EMPTY) + ch22 + SolutionModel.decodeString(EMPTY) + cher + NotificationModelClass.decodeString(EMPTY) + ch55 + SolutionModel.decodeString(EMPTY) + cher1;
        } else if (Integer.parseInt(s) == 5) {
            cher = Integer.parseInt(ch55) + 1;
            cher1 = Integer.parseInt(ch66) + 5;
            strTotal = NotificationModelClass.decodeString(EMPTY) + ch1 + SolutionModel.decodeString(EMPTY) + cha2 + NotificationModelClass.decodeString(EMPTY) + ch22 + SolutionModel.decodeString(EMPTY) + ch33 + NotificationModelClass.decodeString(EMPTY) + cher + SolutionModel.decodeString(EMPTY) + cher1;
        }
        updateTotalDisplay(s, true);
    }

    public void decrementSelection(String s) {
        String arr[] = strTotal.split(NotificationModelClass.decodeString(EMPTY));
        char ch[] = arr[0].toCharArray();
        char cha1[] = arr[1].toCharArray();
        char ch2[] = arr[2].toCharArray();
        char ch3[] = arr[3].toCharArray();
        char ch5[] = arr[4].split(SolutionModel.decodeString(EMPTY))[0].trim().toCharArray();
        char ch6[] = arr[4].split(NotificationModelClass.decodeString(EMPTY))[1].trim().toCharArray();
        String ch1 = EMPTY, cha2 = EMPTY, ch22 = EMPTY, ch33 = EMPTY, ch55 = EMPTY, ch66 = EMPTY;
        for (int i = 1; i < ch.length; i++) {
            ch1 += ch[i];
        }
        for (int i = 0; i < cha1.length; i++) {
            cha2 += cha1[i];
        }
        for (int i = 0; i < ch2.length; i++) {
            ch22 += ch2[i];
        }
        for (int i = 0; i < ch3.length; i++) {
            ch33 += ch3[i];
        }
        for (int i = 0; i < ch5.length; i++) {
            if (i < ch5.length - 1) {
                ch55 += ch5[i];
            }
        }
        for (int i = 0; i < ch6.length; i++) {
            ch66 += ch6[i];
        }
        if (Integer.parseInt(s) == 1) {
            cher = Integer.parseInt(ch1) - 1;
            cher1 = Integer.parseInt(ch66) - 1;
            strTotal = SolutionModel.decodeString(EMPTY) + cher + NotificationModelClass.decodeString(EMPTY) + cha2 + SolutionModel.decodeString(EMPTY) + ch22 + NotificationModelClass.decodeString(EMPTY) + ch33 + SolutionModel.decodeString(EMPTY) + ch55 + NotificationModelClass.decodeString(EMPTY) + cher1;
        } else if (Integer.parseInt(s) == 2) {
            cher = Integer.parseInt(cha2) - 1;
            cher1 = Integer.parseInt(ch66) - 2;
            strTotal = SolutionModel.decodeString(EMPTY) + ch1 + NotificationModelClass.decodeString(EMPTY) + cher + SolutionModel.decodeString(EMPTY) + ch22 + NotificationModelClass.decodeString(EMPTY) + ch33 + SolutionModel.decodeString(EMPTY) + ch55 + NotificationModelClass.decodeString(EMPTY) + cher1;
        } else if (Integer.parseInt(s) == 3) {
            cher = Integer.parseInt(ch22) - 1;
            cher1 = Integer.parseInt(ch66) - 3;
            strTotal = SolutionModel.decodeString(EMPTY) + ch1 + NotificationModelClass.decodeString(EMPTY) + cha2 + SolutionModel.decodeString(EMPTY) + cher + NotificationModelClass.decodeString(EMPTY) + ch33 + SolutionModel.decodeString(EMPTY) + ch55 + NotificationModelClass.decodeString(EMPTY) + cher1;
        } else if (Integer.parseInt(s) == 4) {
            cher = Integer.parseInt(ch33) - 1;
            cher1 = Integer.parseInt(ch66) - 4;
            strTotal = SolutionModel.decodeString(EMPTY) + ch1 + NotificationModelClass.decodeString(EMPTY) + cha2 + SolutionModel.decodeString(EMPTY) + ch22 + NotificationModelClass.decodeString(EMPTY) + cher + SolutionModel.decodeString(EMPTY) + ch55 + NotificationModelClass.decodeString(EMPTY) + cher1;
        } else if (Integer.parseInt(s) == 5) {
            cher = Integer.parseInt(ch55) - 1;
            cher1 = Integer.parseInt(ch66) - 5;
            strTotal = SolutionModel.decodeString(EMPTY) + ch1 + NotificationModelClass.decodeString(EMPTY) + cha2 + SolutionModel.decodeString(EMPTY) + ch22 + NotificationModelClass.decodeString(EMPTY) + ch33 + SolutionModel.decodeString(EMPTY) + cher + NotificationModelClass.decodeString(EMPTY) + cher1;
        }
        updateTotalDisplay(s, false);
    }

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

    public void updateTotalDisplay(String s, boolean isIncrement) {
        String ch1 = EMPTY, cha2 = EMPTY, ch22 = EMPTY, ch33 = EMPTY, ch55 = EMPTY, ch66 = EMPTY;
        if (isIncrement) {
            tvTotal.setVisibility(View.VISIBLE);
            String arr[] = tvTotal.getText().toString().split(SolutionModel.decodeString(EMPTY));
            char ch[] = arr[0].toCharArray();
            char cha1[] = arr[1].toCharArray();
            char ch2[] = arr[2].toCharArray();
            char ch3[] = arr[3].toCharArray();
            char ch5[] = arr[4].split(NotificationModelClass.decodeString(EMPTY))[0].trim().toCharArray();
            char ch6[] = arr[4].split(SolutionModel.decodeString(EMPTY))[1].trim().toCharArray();
            for (int i = 1; i < ch.length; i++) {
                ch1 += ch[i];
            }
            for (int i = 0; i < cha1.length; i++) {
                cha2 += cha1[i];
            }
            for (int i = 0; i < ch2.length; i++) {
                ch22 += ch2[i];
            }
            for (int i = 0; i < ch3.length; i++) {
                ch33 += ch3[i];
            }
            for (int i = 0; i < ch5.length; i++) {
                if (i < ch5.length - 1) {
                    ch55 += ch5[i];
                }
            }
            for (int i = 0; i < ch6.length; i++) {
                ch66 += ch6[i];
            }
            if (Integer.parseInt(s) == 1) {
                int newCount = Integer.parseInt(ch1) + 1;
                int newTotal = Integer.parseInt(ch66) + 1;
                tvTotal.setText(NotificationModelClass.decodeString(EMPTY) + newCount + SolutionModel.decodeString(EMPTY) + cha2 + NotificationModelClass.decodeString(EMPTY) + ch22 + SolutionModel.decodeString(EMPTY) + ch33 + NotificationModelClass.decodeString(EMPTY) + ch55 + SolutionModel.decodeString(EMPTY) + newTotal);
            } else if (Integer.parseInt(s) == 2) {
                int newCount = Integer.parseInt(cha2) + 1;
                int newTotal = Integer.parseInt(ch66) + 2;
                tvTotal.setText(NotificationModelClass.decodeString(EMPTY) + ch1 + SolutionModel.decodeString(EMPTY) + newCount + NotificationModelClass.decodeString(EMPTY) + ch22 + SolutionModel.decodeString(EMPTY) + ch33 + NotificationModelClass.decodeString(EMPTY) + ch55 + SolutionModel.decodeString(EMPTY) + newTotal);
            } else if (Integer.parseInt(s) == 3) {
                int newCount = Integer.parseInt(ch22) + 1;
                int newTotal = Integer.parseInt(ch66) + 3;
                tvTotal.setText(NotificationModelClass.decodeString(EMPTY) + ch1 + SolutionModel.decodeString(EMPTY) + cha2 + NotificationModelClass.decodeString(EMPTY) + newCount + SolutionModel.decodeString(EMPTY) + ch33 + NotificationModelClass.decodeString(EMPTY) + ch55 + SolutionModel.decodeString(EMPTY) + newTotal);
            } else if (Integer.parseInt(s) == 4) {
                int newCount = Integer.parseInt(ch33) + 1;
                int newTotal = Integer.parseInt(ch66) + 4;
                tvTotal.setText(NotificationModelClass.decodeString(EMPTY) + ch1 + SolutionModel.decodeString(EMPTY) + cha2 + NotificationModelClass.decodeString(EMPTY) + ch22 + SolutionModel.decodeString(EMPTY) + newCount + NotificationModelClass.decodeString(EMPTY) + ch55 + SolutionModel.decodeString(EMPTY) + newTotal);
            } else if (Integer.parseInt(s) == 5) {
                int newCount = Integer.parseInt(ch55) + 1;
                int newTotal = Integer.parseInt(ch66) + 5;
                tvTotal.setText(NotificationModelClass.decodeString(EMPTY) + ch1 + SolutionModel.decodeString(EMPTY) + cha2 + NotificationModelClass.decodeString(EMPTY) + ch22 + SolutionModel.decodeString(EMPTY) + ch33 + NotificationModelClass.decodeString(EMPTY) + newCount + SolutionModel.decodeString(EMPTY) + newTotal);
            }
        } else {
            String arr[] = tvTotal.getText().toString().split(NotificationModelClass.decodeString(EMPTY));
            char ch[] = arr[0].toCharArray();
            char cha1[] = arr[1].toCharArray();
            char ch2[] = arr[2].toCharArray();
            char ch3[] = arr[3].toCharArray();
            char ch5[] = arr[4].split(SolutionModel.decodeString(EMPTY))[0].trim().toCharArray();
            char ch6[] = arr[4].split(NotificationModelClass.decodeString(EMPTY))[1].trim().toCharArray();
            for (int i = 1; i < ch.length; i++) {
                ch1 += ch[i];
            }
            for (int i = 0; i < cha1.length; i++) {
                cha2 += cha1[i];
            }
            for (int i = 0; i < ch2.length; i++) {
                ch22 += ch2[i];
            }
            for (int i = 0; i < ch3.length; i++) {
                ch33 += ch3[i];
            }
            for (int i = 0; i < ch5.length; i++) {
                if (i < ch5.length - 1) {
                    ch55 += ch5[i];
                }
            }
            for (int i = 0; i < ch6.length; i++) {
                ch66 += ch6[i];
            }
            if (Integer.parseInt(s) == 1) {
                if (!ch1.equals(EMPTY)) {
                    int newCount = Integer.parseInt(ch1) - 1;
                    int newTotal = Integer.parseInt(ch66) - 1;
                    tvTotal.setText(NotificationModelClass.decodeString(EMPTY) + newCount + SolutionModel.decodeString(EMPTY) + cha2 + NotificationModelClass.decodeString(EMPTY) + ch22 + SolutionModel.decodeString(EMPTY) + ch33 + NotificationModelClass.decodeString(EMPTY) + ch55 + SolutionModel.decodeString(EMPTY) + newTotal);
                }
            } else if (Integer.parseInt(s) == 2) {
                if (!cha2.equals(EMPTY)) {
                    int newCount = Integer.parseInt(cha2) - 1;
                    int newTotal = Integer.parseInt(ch66) - 2;
                    tvTotal.setText(NotificationModelClass.decodeString(EMPTY) + ch1 + SolutionModel.decodeString(EMPTY) + newCount + NotificationModelClass.decodeString(EMPTY) + ch22 + SolutionModel.decodeString(EMPTY) + ch33 + NotificationModelClass.decodeString(EMPTY) + ch55 + SolutionModel.decodeString(EMPTY) + newTotal);
                }
            } else if (Integer.parseInt(s) == 3) {
                if (!ch22.equals(EMPTY)) {
                    int newCount = Integer.parseInt(ch22) - 1;
                    int newTotal = Integer.parseInt(ch66) - 3;
                    tvTotal.setText(NotificationModelClass.decodeString(EMPTY) + ch1 + SolutionModel.decodeString(EMPTY) + cha2 + NotificationModelClass.decodeString(EMPTY) + newCount + SolutionModel.decodeString(EMPTY) + ch33 + NotificationModelClass.decodeString(EMPTY) + ch55 + SolutionModel.decodeString(EMPTY) + newTotal);
                }
            } else if (Integer.parseInt(s) == 4) {
                if (!ch33.equals(EMPTY)) {
                    int newCount = Integer.parseInt(ch33) - 1;
                    int newTotal = Integer.parseInt(ch66) - 4;
                    tvTotal.setText(NotificationModelClass.decodeString(EMPTY) + ch1 + SolutionModel.decodeString(EMPTY) + cha2 + NotificationModelClass.decodeString(EMPTY) + ch22 + SolutionModel.decodeString(EMPTY) + newCount + NotificationModelClass.decodeString(EMPTY) + ch55 + SolutionModel.decodeString(EMPTY) + newTotal);
                }
            } else if (Integer.parseInt(s) == 5) {
                if (!ch55.equals(EMPTY)) {
                    int newCount = Integer.parseInt(ch55) - 1;
                    int newTotal = Integer.parseInt(ch66) - 5;
                    tvTotal.setText(NotificationModelClass.decodeString(EMPTY) + ch1 + SolutionModel.decodeString(EMPTY) + cha2 + NotificationModelClass.decodeString(EMPTY) + ch22 + SolutionModel.decodeString(EMPTY) + ch33 + NotificationModelClass.decodeString(EMPTY) + newCount + SolutionModel.decodeString(EMPTY) + newTotal);
                }
            }
            if (tvTotal.getText().toString().equals(EMPTY)) {
            }
            tvTotal.setVisibility(View.VISIBLE);
        }
    }

    public void expandQuestion(final int pos) {
        try {
            if (TopicAdapter.mExpandedPosition != quespos.get(pos))
                TopicAdapter.mExpandedPosition = (!TopicAdapter.isExpanded) ? quespos.get(pos) : -1;
            else
                TopicAdapter.mExpandedPosition = -1;
        } catch (Exception ignored) {
        }
    }

    @Override
    public Drawable getDrawable(String source) {

        LevelListDrawable d = new LevelListDrawable();

        placeholderDrawable = context.getResources().getDrawable(R.drawable.ic_launcher_foreground);
        d.addLevel(0, 0, placeholderDrawable);
        d.setBounds(0, 0, 50, 50);
        new QuestionImageLoader(QuestionAdapter.this).execute(source, d);
        return d;

    }

    public void finishLoadMore() {
        notifyDataSetChanged();
        loadingMore = false;
    }
}
