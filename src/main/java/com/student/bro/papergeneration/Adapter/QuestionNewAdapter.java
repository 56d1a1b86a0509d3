/*
 * Shows questions in a RecyclerView, one row per QuestionsItem, with the question text and up to
 * four multiple-choice options drawn in MathView widgets. Each bind fills the row from the item at
 * that position and colours its background by marks when the question's id is in the shared
 * selection list Utils.arr_selectQuestion. It also attaches click listeners to the row. Paging
 * runs on the loadingMore flag: binding the last row asks the OnLoadMoreListener for more data
 * once, and the owner must call finishLoadMore after adding items so the next request can fire.
 */
package com.student.bro.papergeneration.Adapter;

import app.ui.listeners.QuestionAdapterNoOpClickListener;
import app.ui.listeners.QuestionSiderLauncher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.student.bro.papergeneration.Constant.SemesterResponse;
import com.student.bro.papergeneration.Constant.Utils;
import com.student.bro.papergeneration.Model.NotificationModelClass;
import com.student.bro.papergeneration.Model.QuestionsItem;
import com.student.bro.papergeneration.R;

import io.github.kexanie.library.MathView;

import java.util.List;

/**
 * The adapter keeps the caller's list reference, so items added to that list appear once
 * finishLoadMore refreshes the view.
 */
public final class QuestionNewAdapter extends RecyclerView.Adapter<QuestionNewAdapter.QuestionHolder> {
    public OnLoadMoreListener onLoadMoreListener;
    /**
     * True from the moment a load is requested until finishLoadMore; while set, binding the last
     * row sends no further request.
     */
    public boolean loadingMore = false;
    /**
     * Starts true; when false, reaching the end of the list never asks for more data.
     */
    public boolean canLoadMore = true;
    public Context context;

    public List<QuestionsItem> questionsList;

    public QuestionNewAdapter(List<QuestionsItem> questionsList, Context context) {
        this.context = context;
        this.questionsList = questionsList;

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public QuestionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuestionHolder(this, LayoutInflater.from(context).inflate(R.layout.question_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final QuestionHolder holder, final int position) {
        // trigger the callback to load more data when the last item is bound
        if (position >= getItemCount() - 1 && canLoadMore && !loadingMore && onLoadMoreListener != null) {
            // Set before the callback so that rebinding the last row while the load is pending
            // does not request it again; with 10 items, binding position 9 meets 9 >= 10 - 1 and
            // fires once.
            loadingMore = true;
            onLoadMoreListener.onLoadMore();
        }

        // Numbers shown are 1-based, so position 0 is shown as 1.
        holder.txtQNo.setText((position + 1) + NotificationModelClass.decodeString(""));
        holder.txtQQ.setText(questionsList.get(position).getQuestion());

        // A null first option hides the whole options block, marks included; the hidden views keep
        // whatever text the recycled row last had.
        if (questionsList.get(position).getMcqOption1() == null) {
            holder.liQuetion.setVisibility(View.GONE);
        } else {

            holder.liQuetion.setVisibility(View.VISIBLE);
            holder.txtMarks.setText(NotificationModelClass.decodeString("") + questionsList.get(position).getMarks() + SemesterResponse.xorDecode(""));
            holder.mcq1.setText(NotificationModelClass.decodeString("") + questionsList.get(position).getMcqOption1());
            holder.mcq2.setText(SemesterResponse.xorDecode("") + questionsList.get(position).getMcqOption2());
            holder.mcq3.setText(NotificationModelClass.decodeString("") + questionsList.get(position).getMcqOption3());
            holder.mcq4.setText(SemesterResponse.xorDecode("") + questionsList.get(position).getMcqOption4());
        }

        // The listener gets both the 0-based position and the 1-based number shown to the user.
        holder.txtQNo.setOnClickListener(new QuestionSiderLauncher(this, position, position + 1));

        // Rows are recycled, so every branch below sets a background; otherwise a highlight from a
        // previous item would stay on this row.
        if (Utils.arr_selectQuestion != null) {
            if (Utils.arr_selectQuestion.size() > 0) {
                // Linear scan of the selection, so each bind costs time in proportion to the
                // number of selected questions.
                for (int i = 0; i < Utils.arr_selectQuestion.size(); i++) {
                    if (Utils.arr_selectQuestion.get(i).getQuestionId() == questionsList.get(position).getQuestionId()) {
                        // Marks is compared as a string, so a selected item's marks must be
                        // non-null; a value matching no branch gets the not-selected background.
                        if (questionsList.get(position).getMarks().equals("1")) {
                            holder.llQuestion.setBackground(ContextCompat.getDrawable(context, R.color.pink));
                        } else if (questionsList.get(position).getMarks().equals("2")) {
                            holder.llQuestion.setBackground(ContextCompat.getDrawable(context, R.color.red));
                        } else if (questionsList.get(position).getMarks().equals("3")) {
                            holder.llQuestion.setBackground(ContextCompat.getDrawable(context, R.color.yello));
                        } else if (questionsList.get(position).getMarks().equals(SemesterResponse.xorDecode(""))) {
                            holder.llQuestion.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.orange));
                        } else if (questionsList.get(position).getMarks().equals(SemesterResponse.xorDecode(""))) {
                            holder.llQuestion.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.gree));
                        } else {
                            holder.llQuestion.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.question_back_notselected));
                        }
                        // Stops at the first match so later non-matching entries cannot overwrite
                        // the colour just set.
                        break;
                    } else {
                        // Reset on each non-match so a row whose question is absent from the
                        // selection ends with the plain background.
                        holder.llQuestion.setBackground(ContextCompat.getDrawable(context, R.drawable.question_back_notselected));
                    }
                }

            } else {
                holder.llQuestion.setBackground(ContextCompat.getDrawable(context, R.drawable.question_back_notselected));
            }
        } else {
            holder.llQuestion.setBackground(ContextCompat.getDrawable(context, R.drawable.question_back_notselected));
        }


        // Clicks on the row body go to a listener that receives this adapter, while the number
        // view has its own listener set above.
        holder.llQ.setOnClickListener(new QuestionAdapterNoOpClickListener(this));


    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data arrives.
        return questionsList != null ? questionsList.size() : 0;
    }

    public void finishLoadMore() {
        // when data is received, finish the loading process
        notifyDataSetChanged();
        // Clearing the flag lets the next request fire once the refreshed last row is bound.
        loadingMore = false;
    }

    /**
     * Looks up each view once per inflated row so binds only set content, and keeps a reference to
     * the adapter that created it.
     */
    public static final class QuestionHolder extends RecyclerView.ViewHolder {
        public TextView txtQNo;
        public TextView txtMarks;
        public LinearLayout llContainer, llQ, liQuetion;
        public LinearLayout llQuestion;
        public MathView txtQQ, mcq1, mcq2, mcq3, mcq4;
        public HorizontalScrollView horizontalScroll;
        public TextView txtQ;
        public final QuestionNewAdapter adapter;

        public QuestionHolder(QuestionNewAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;

            txtQNo = itemView.findViewById(R.id.txtQ_No);
            txtMarks = itemView.findViewById(R.id.txt_Marks);
            llQuestion = itemView.findViewById(R.id.llQuestion);
            mcq1 = itemView.findViewById(R.id.mcq1);
            mcq2 = itemView.findViewById(R.id.mcq2);
            mcq3 = itemView.findViewById(R.id.mcq3);
            mcq4 = itemView.findViewById(R.id.mcq4);
            llQ = itemView.findViewById(R.id.llQ);
            liQuetion = itemView.findViewById(R.id.li_quetion);
            txtQQ = itemView.findViewById(R.id.txtQQ);

            // All five MathViews get the same engine setting here, once per row, before any text
            // is set on them.
            txtQQ.setEngine(1);
            mcq1.setEngine(1);
            mcq2.setEngine(1);
            mcq3.setEngine(1);
            mcq4.setEngine(1);
        }
    }

    /**
     * The owner loads the next page, adds it to the adapter's list and then calls finishLoadMore;
     * until that call no other request is made.
     */
    public interface OnLoadMoreListener {

        void onLoadMore();
    }
}
