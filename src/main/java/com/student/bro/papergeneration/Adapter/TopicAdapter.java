/*
 * Binds a chapter's topics to rows in a RecyclerView, where each row shows a title, a horizontal
 * list of question numbers, a marks label and a question list that can be shown or hidden. The
 * constructor takes state and views from the chapter screen and stores them in public fields, so
 * the listener and callback classes that receive this adapter can reach them. Which row is
 * expanded is kept in static fields, so every instance of the adapter shares it. The
 * question-number list in each row is driven by a QuestionNoAdapter that shares the same
 * selectedData list.
 */
package com.student.bro.papergeneration.Adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.student.bro.papergeneration.API.Api;
import com.student.bro.papergeneration.API.RetrofitClient;
import com.student.bro.papergeneration.Activity.ChapterActivity;
import com.student.bro.papergeneration.Constant.SelectedData;
import com.student.bro.papergeneration.Model.Login.Data;
import com.student.bro.papergeneration.Model.TopicsItem;
import com.student.bro.papergeneration.R;
import com.student.bro.papergeneration.Utility.Preference;
import com.student.bro.papergeneration.Utility.Utill;
import com.student.bro.papergeneration.notification.NotificationUtils;

import app.ui.listeners.TopicClickListener;
import app.ui.listeners.TopicQuestionCallback;
import app.ui.listeners.TopicTouchListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The list passed in as topics may be null; getItemCount treats that as an empty list.
 */
public final class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicHolder> {
    public TopicAdapter(ArrayList<SelectedData> selectedData,
                        List<TopicsItem> list,
                        int chapterId, Activity activity,
                        ChapterAdapter adapter,
                        ChapterActivity chapterActivity,
                        QuestionAdapter questionAdapter,
                        TextView headerText,
                        TextView marksText,
                        Button totalMarks,
                        String selectedQuestions,
                        int finalCount,
                        ArrayList<String> allSelectedQuestions,
                        int marks,
                        JsonArray questionType
    ) {

        this.topics = list;
        this.activity = activity;
        this.chapterAdapter = adapter;
        this.chapterId = chapterId;
        this.chapterActivity = chapterActivity;
        this.headerText = headerText;
        this.marksText = marksText;
        this.button = totalMarks;
        this.questionAdapter = questionAdapter;
        this.text = selectedQuestions;
        this.count = finalCount;
        this.allstrTotal = allSelectedQuestions;
        this.selectedData = selectedData;
        this.totalMarks = marks;
        this.jsonArray = questionType;
        selectedIndexes.clear();

    }

    public List<TopicsItem> topics = new ArrayList<>();
    public Activity activity;
    public ChapterAdapter chapterAdapter;
    public int chapterId;
    /**
     * Never assigned in this class.
     */
    public LinearLayoutManager secondLayoutManager;
    /**
     * Stays null until setRecyclerViews is called.
     */
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public ChapterActivity chapterActivity;
    public TextView headerText;
    public TextView marksText;
    public Button button;
    public QuestionAdapter questionAdapter;
    public String text;
    public int count;
    /**
     * Positions of topics marked as selected; it is only read here when expandedFlag is non-null.
     */
    public ArrayList<Integer> selectedIndexes = new ArrayList<>();
    /**
     * Null picks expand-by-position mode in onBindViewHolder; any non-null value, true or false,
     * picks selection mode.
     */
    public Boolean expandedFlag = null;
    public ArrayList<String> allstrTotal;
    public ArrayList<SelectedData> selectedData;
    public int totalMarks;
    public JsonArray jsonArray;


    /**
     * Static and overwritten on every bind, so it only holds the result for the row bound most
     * recently.
     */
    public static boolean isExpanded;
    /**
     * -1 matches no adapter position, because positions start at 0, so no row starts expanded.
     */
    public static int mExpandedPosition = -1;


    @Override
    public TopicAdapter.TopicHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        return new TopicHolder(LayoutInflater.from(activity).
                inflate(R.layout.topic_item,
                        viewGroup,
                        false));
    }


    @Override
    public void onBindViewHolder(final TopicAdapter.TopicHolder topicHolder, final int position) {

        TopicTouchListener touchListener = new TopicTouchListener(TopicAdapter.this);
        final TopicsItem topic = topics.get(position);
        // The title is built from the topic's heading and sub-topic, with the strings returned by
        // the two decode helpers placed before the heading and between the two parts.
        topicHolder.titleText.setText(new StringBuilder().insert(0, NotificationUtils.xorDecode(""))
                .append(topics.get(position).getAndroidHeading())
                .append(Data.xorString(""))
                .append(topics.get(position).getSubTopic()).toString());
        topicHolder.numberList.setVisibility(View.VISIBLE);
        // A new horizontal layout manager and QuestionNoAdapter are built on every bind, so a
        // recycled holder never keeps the number list of the topic it showed before.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity,
                RecyclerView.HORIZONTAL, false);
        topicHolder.numberList.setLayoutManager(linearLayoutManager);
        // The topic's order value and this row's marks label go to the number adapter, together
        // with the shared selectedData list.
        QuestionNoAdapter questionNoAdapter = new QuestionNoAdapter(selectedData, topics.get(position).getOrder(),
                topicHolder.marksText, activity);
        topicHolder.numberList.setAdapter(questionNoAdapter);
        topicHolder.marksText.setVisibility(View.VISIBLE);

        // For example, with mExpandedPosition 2, binding position 2 sets isExpanded to true and
        // shows its question list, while position 3 hides its list.
        isExpanded = position == mExpandedPosition;
        // Selected topics are highlighted; without the flag the list follows the expanded position
        if (expandedFlag != null) {
            // indexOf is given an int that is boxed to Integer, so it finds the position value
            // rather than treating it as a list index.
            if (selectedIndexes.indexOf(position) >= 0) {
                topicHolder.questionList.setVisibility(View.VISIBLE);
                topicHolder.titleText.setTextColor(activity.getColor(R.color.selected_topics));
                topicHolder.titleText.setTypeface(null, Typeface.BOLD);
            } else {
                topicHolder.questionList.setVisibility(View.GONE);
                topicHolder.titleText.setTextColor(activity.getColor(R.color.unselected_topics));
                topicHolder.titleText.setTypeface(null, Typeface.NORMAL);
            }
        } else {
            topicHolder.questionList.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        }
        // The activated state follows the expanded position even in selection mode, where the
        // question list's visibility follows selectedIndexes instead.
        topicHolder.itemView.setActivated(isExpanded);

        // The listener gets this adapter, the bound position and the topic, so it can change the
        // public state above.
        topicHolder.itemView.setOnClickListener
                (new TopicClickListener(this, position, topic));
    }

    /**
     * Shows a progress dialog and then requests the questions for this topic and chapter without
     * blocking. The result goes to a TopicQuestionCallback that holds the row position.
     */
    private void loadQuestions(TopicHolder topicHolder, int position) {

        Utill.showProgressDialog(activity);
        int topicId = topics.get(position).getId();
        Api apiService = new RetrofitClient(activity, RetrofitClient.BASE).getApi();
        String timeStamp = Preference.getToken();
        apiService.getAllQuestions(NotificationUtils.xorDecode(""),
                new StringBuilder().insert(0, Data.xorString("")).append(timeStamp).toString(), topicId, chapterId)
                .enqueue(new TopicQuestionCallback(TopicAdapter.this, position));
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    @Override
    public int getItemCount() {

        if (topics != null) {
            return topics.size();
        }
        return 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Stores the layout manager and the RecyclerView, which the constructor does not set.
     */
    public void setRecyclerViews(LinearLayoutManager linearLayoutManager, RecyclerView
            recyclerView) {
        layoutManager = linearLayoutManager;
        this.recyclerView = recyclerView;
    }

    /**
     * Looks up the four child views of topic_item once, so each bind reuses them and does not
     * search the layout again.
     */
    public final class TopicHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public RecyclerView questionList;
        public RecyclerView numberList;
        public TextView marksText;

        public TopicHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.TxtTopic);
            questionList = view.findViewById(R.id.rv_question);
            numberList = view.findViewById(R.id.rv_queNo);
            marksText = view.findViewById(R.id.tVTopicMarks);
        }
    }
}
