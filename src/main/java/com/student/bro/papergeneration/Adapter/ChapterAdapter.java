package com.student.bro.papergeneration.Adapter;

import app.ui.listeners.ChapterItemClickListener;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.student.bro.papergeneration.Activity.ChapterActivity;
import com.student.bro.papergeneration.Constant.PaperCredition;
import com.student.bro.papergeneration.Constant.SelectedData;
import com.student.bro.papergeneration.Constant.SemesterResponse;
import com.student.bro.papergeneration.Model.ChaptersItem;
import com.student.bro.papergeneration.R;

import java.util.ArrayList;
import java.util.List;

public final class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ChapterHolder> {
    public Activity activity;
    public List<ChaptersItem> chapters;
    public JsonArray totals;
    public ChapterActivity chapterActivity;
    public TextView headerText;
    public Button actionButton;
    public QuestionAdapter questionAdapter;
    public ArrayList<String> allstrTotal;
    public ArrayList<SelectedData> selectedData;
    public int initialPosition;

    private static final int CHAPTER_LIMIT = 15;
    private int expandedPosition = -1; // Track expanded item position

    private void bindItem(ChapterHolder holder, int position) {
        ChaptersItem chapterItem = chapters.get(position);  // Get the chapter item

        // Check if the list is empty or null
        if (chapters == null || chapters.size() <= 0) {
            holder.txtNoData.setText(PaperCredition.decodeText(""));
            holder.txtNoData.setVisibility(View.VISIBLE);  // Show "No Data" text
        }

        // Handle lock icon visibility
        if (chapterItem.getStatus() == 1) {
            holder.lockIcon.setVisibility(View.INVISIBLE);  // Hide lock icon
        } else {
            holder.lockIcon.setVisibility(View.VISIBLE);  // Show lock icon
        }

        // Display the chapter number (position + 1)
        String chapterNumber = SemesterResponse.xorDecode("") + (position + 1);
        holder.txt_ch_no.setText(chapterNumber);  // Set chapter number

        // Display the chapter name from the chapter list
        holder.txt_ch_name.setText(chapters.get(position).getName());

        // Set up the RecyclerView for showing topics
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        holder.rvTopic.setVisibility(View.GONE);  // Initially hide the topic RecyclerView

        // The chapter's id (the topics' chapter_id) and the total for this position
        int chapterId = chapters.get(position).getId();
        String totalDisplayText = allstrTotal.size() > position ? allstrTotal.get(position) : "";

        // Create the topic adapter
        TopicAdapter topicAdapter = new TopicAdapter(selectedData, chapterItem.getTopics(), chapterId, activity, ChapterAdapter.this, chapterActivity, questionAdapter, holder.txtTotal, headerText, actionButton, totalDisplayText, position, allstrTotal, initialPosition, totals);
        holder.rvTopic.setLayoutManager(layoutManager);
        holder.rvTopic.setAdapter(topicAdapter);

        // Check if this position should be expanded
        boolean isExpanded = (position == expandedPosition);
        holder.rvTopic.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        holder.itemView.setActivated(isExpanded);

        // Set the total text, if available
        if (allstrTotal.size() <= position) {
            holder.txtTotal.setVisibility(View.GONE);  // Hide the total if there is none for this chapter
        } else {
            setHtmlText(allstrTotal.get(position), holder.txtTotal);  // Set the text from the HTML string
            holder.txtTotal.setVisibility(View.VISIBLE);  // Show the total
        }

        // Set up item click listener
        holder.itemView.setOnClickListener(new ChapterItemClickListener(ChapterAdapter.this, position, isExpanded));
    }

    // Method to convert HTML text and display it in the TextView
    public void setHtmlText(String htmlText, TextView textView) {
        String[] split = htmlText.split(SemesterResponse.xorDecode(""));  // Split HTML text based on decoded string

        String[] split3 = split[0].split(PaperCredition.decodeText(""));  // Split further based on another decoded text
        StringBuilder add = new StringBuilder();  // StringBuilder to construct the final text

        int counter = 0;
        while (counter < totals.size()) {
            // Determine if it's the last item in the list
            if (counter == totals.size() - 1) {
                add.append(split3[counter] + SemesterResponse.xorDecode("") + totals.get(counter).getAsString() + PaperCredition.decodeText(""));
            } else {
                add.append(split3[counter] + SemesterResponse.xorDecode("") + totals.get(counter).getAsString() + PaperCredition.decodeText(""));
            }
            counter++;
        }

        add.append(SemesterResponse.xorDecode("") + split[1]);  // Append any remaining part of the split string

        textView.setText(Html.fromHtml(add.toString()));  // Set the HTML string to the TextView
    }

    public ChapterAdapter(Activity activity, ArrayList<SelectedData> selectedData, List<ChaptersItem> chapters, ChapterActivity chapterActivity, QuestionAdapter questionAdapter, TextView headerText, Button actionButton, ArrayList<String> allstrTotal, int initialPosition,JsonArray totals) {
        this.chapters = chapters;
        this.activity = activity;
        this.chapterActivity = chapterActivity;
        this.headerText = headerText;
        this.actionButton = actionButton;
        this.questionAdapter = questionAdapter;
        this.allstrTotal = allstrTotal;
        this.selectedData = selectedData;
        this.initialPosition = initialPosition;
        this.totals = totals;
    }

    // Sets the expanded row position and returns it
    public static int setExpandedPosition(ChapterAdapter adapter, int position) {
        adapter.expandedPosition = position;
        return position;
    }

    public void onChapterSelected(int selectedPosition) {

    }

    @Override
    public void onBindViewHolder(ChapterHolder chapterHolder, int position) {
        bindItem(chapterHolder, position);
    }

    @Override
    public ChapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChapterHolder(LayoutInflater.from(activity).inflate(R.layout.chapter_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }


    public final class ChapterHolder extends RecyclerView.ViewHolder {
        public RecyclerView rvTopic;
        public TextView txt_ch_name;
        public ImageView lockIcon;
        public TextView txtNoData;
        public TextView txtTotal;
        public TextView txt_ch_no;

        public ChapterHolder(View view) {
                super(view);
                txt_ch_name =  view.findViewById(R.id.chapter_name);
                this.txt_ch_no = view.findViewById(R.id.chapter_no);
                this.rvTopic =  view.findViewById(R.id.rv_topic);
                this.txtTotal =  view.findViewById(R.id.tvChTotal);
                this.txtNoData =  view.findViewById(R.id.txtDataNot3);
                this.lockIcon =  view.findViewById(R.id.setlock);
        }
    }
}
