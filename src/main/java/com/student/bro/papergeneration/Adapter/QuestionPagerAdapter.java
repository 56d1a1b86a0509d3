/*
 * Pages through questions, one inflated activity_answer page per question, rendering the question,
 * solution and up to four MCQ options with MathView. instantiateItem inflates a page and
 * setupViews stores its views in the adapter's fields. setupViews then sets the MathView engine,
 * binds the question and adds the page to the container; destroyItem removes it again. The view
 * fields hold only the page instantiated most recently, so bindQuestion must run right after
 * setupViews filled them for the same position. A call at any other time writes to whichever page
 * ViewPager created last, which is often a neighbour.
 */
package com.student.bro.papergeneration.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.student.bro.papergeneration.Activity.QuetionSiderActivty;
import com.student.bro.papergeneration.Constant.MarkModel;
import com.student.bro.papergeneration.Model.NotificationModelClass;
import com.student.bro.papergeneration.Model.QuestionsItem;
import com.student.bro.papergeneration.R;
import com.student.bro.papergeneration.Utility.Utill;

import io.github.kexanie.library.MathView;

import java.util.List;

public final class QuestionPagerAdapter extends PagerAdapter {
    public Context context;
    public List<QuestionsItem> questions;
    private MathView questionMath;
    private MathView answerMath;
    private TextView questionText;
    private TextView answerText;
    private TextView questionNumber;
    private MathView mcq1Math;
    private MathView mcq2Math;
    private MathView mcq3Math;
    private MathView mcq4Math;
    public TextView optionOneLabel;
    public TextView optionTwoLabel;
    public TextView optionThreeLabel;
    public TextView optionFourLabel;
    private LinearLayout optionContainer;
    private LinearLayout questionLayout;

    public QuestionPagerAdapter(QuetionSiderActivty activity, List<QuestionsItem> questionList) {
        context = activity;
        questions = questionList;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.activity_answer, container, false);
        setupViews(rootView, position, container);
        return rootView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        // The object handed back by instantiateItem is the page view itself, so it can be removed
        // directly.
        container.removeView((View) view);
    }

    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object container) {
        // Pages are keyed by their own view, which matches what instantiateItem returns.
        return view == container;
    }

    /**
     * Bind question view.
     *
     * @param questionList the questionList
     * @param position     the position
     */
    public void bindQuestion(List<QuestionsItem> questionList, int position) {
        // A question without a solution hides the whole question layout, and nothing else on the
        // page is set.
        if (questionList.get(position).getSolution() != null) {
            questionLayout.setVisibility(View.VISIBLE);
            // The number shown is one-based: position 0 shows as 1, between the results of two
            // decodeString calls.
            questionNumber.setText(MarkModel.decodeString("") + (position + 1)
                    + NotificationModelClass.decodeString(""));
            String mcqQuestion = questionList.get(position).getQuestion();
            questionMath.setVisibility(View.VISIBLE);
            answerMath.setVisibility(View.VISIBLE);
            // Both question and solution always render through the MathView views; the plain text
            // views stay hidden.
            questionText.setVisibility(View.GONE);
            answerText.setVisibility(View.GONE);
            questionMath.setText(mcqQuestion);
            String solution = MarkModel.decodeString("") + questionList.get(position).getSolution();
            answerMath.setText(solution);
            // When the page has no mcq1 view, the option container is hidden instead of filled.
            if (mcq1Math == null) {
                optionContainer.setVisibility(View.GONE);
            } else {
                // Only option 1 is checked. If it is null, all four options are cleared and
                // hidden; otherwise all four are shown with whatever options 2 to 4 hold, null
                // included.
                if (questionList.get(position).getMcqOption1() == null) {
                    mcq1Math.setText(NotificationModelClass.decodeString(""));
                    mcq2Math.setText(MarkModel.decodeString(""));
                    mcq3Math.setText(NotificationModelClass.decodeString(""));
                    mcq4Math.setText(MarkModel.decodeString(""));
                    mcq1Math.setVisibility(View.GONE);
                    mcq2Math.setVisibility(View.GONE);
                    mcq3Math.setVisibility(View.GONE);
                    mcq4Math.setVisibility(View.GONE);
                    optionOneLabel.setVisibility(View.GONE);
                    optionTwoLabel.setVisibility(View.GONE);
                    optionThreeLabel.setVisibility(View.GONE);
                    optionFourLabel.setVisibility(View.GONE);
                } else {
                    mcq1Math.setVisibility(View.VISIBLE);
                    mcq2Math.setVisibility(View.VISIBLE);
                    mcq3Math.setVisibility(View.VISIBLE);
                    mcq4Math.setVisibility(View.VISIBLE);
                    // The option labels stay hidden in both branches; only the MathView options
                    // are ever shown.
                    optionOneLabel.setVisibility(View.GONE);
                    optionTwoLabel.setVisibility(View.GONE);
                    optionThreeLabel.setVisibility(View.GONE);
                    optionFourLabel.setVisibility(View.GONE);
                    String option1 = NotificationModelClass.decodeString("") + questionList.get(position).getMcqOption1();
                    mcq1Math.setText(option1);
                    mcq2Math.setText(MarkModel.decodeString("") + questionList.get(position).getMcqOption2());
                    mcq3Math.setText(NotificationModelClass.decodeString("") + questionList.get(position).getMcqOption3());
                    mcq4Math.setText(MarkModel.decodeString("") + questionList.get(position).getMcqOption4());
                }
            }
            // The progress dialog is dismissed once the page is bound, on both paths.
            Utill.dismissDialog();
        } else {
            questionLayout.setVisibility(View.GONE);
            Utill.dismissDialog();
        }
    }

    /**
     * Setup views.
     *
     * @param rootView  the rootView
     * @param position  the position
     * @param container the container
     */
    private void setupViews(View rootView, int position, ViewGroup container) {
        questionMath = rootView.findViewById(R.id.question);
        answerMath = rootView.findViewById(R.id.answer);
        questionText = rootView.findViewById(R.id.txt_questions);
        answerText = rootView.findViewById(R.id.txt_answers);
        questionNumber = rootView.findViewById(R.id.tv_qno);
        mcq1Math = rootView.findViewById(R.id.mcq1);
        mcq2Math = rootView.findViewById(R.id.mcq2);
        mcq3Math = rootView.findViewById(R.id.mcq3);
        mcq4Math = rootView.findViewById(R.id.mcq4);
        optionOneLabel = rootView.findViewById(R.id.txt_mcq1);
        optionTwoLabel = rootView.findViewById(R.id.txt_mcq2);
        optionThreeLabel = rootView.findViewById(R.id.txt_mcq3);
        optionFourLabel = rootView.findViewById(R.id.txt_mcq4);
        // The engine is set on every MathView before bindQuestion sets any text.
        questionMath.setEngine(1);
        answerMath.setEngine(1);
        mcq1Math.setEngine(1);
        mcq2Math.setEngine(1);
        mcq3Math.setEngine(1);
        mcq4Math.setEngine(1);
        optionContainer = rootView.findViewById(R.id.ll_content);
        questionLayout = rootView.findViewById(R.id.li_quetion1);
        // The page is bound before it is added to the container.
        bindQuestion(questions, position);
        container.addView(rootView);
    }
}
