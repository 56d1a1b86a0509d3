/*
 * Handles the answer to a chapter request in one of two modes fixed at construction. The
 * one-argument constructor takes the marks path, which reads a boolean status from the body and
 * either stores a JSON array in the activity and shows it, or shows a toast. The two-argument
 * constructor takes the topic path, which parses the body into semesters and chapters and builds
 * one ChapterFragment per semester. It then either installs a new pager adapter or refreshes the
 * fragments the current adapter already holds. Both paths write into state owned by
 * ChapterActivity, mostly through its static accessors. This object is also the ChapterHost handed
 * to the semester click and page change listeners.
 */
package app.ui.listeners;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.student.bro.papergeneration.Activity.ChapterActivity;
import com.student.bro.papergeneration.Activity.ChapterFragment;
import com.student.bro.papergeneration.Adapter.SemesterAdapter;
import com.student.bro.papergeneration.Model.ChaptersItem;
import com.student.bro.papergeneration.Model.QuestionsItem;
import com.student.bro.papergeneration.Model.SemesterItem;
import com.student.bro.papergeneration.Model.SolutionModel;
import com.student.bro.papergeneration.Model.Standard.StandardListModel;
import com.student.bro.papergeneration.R;
import com.student.bro.papergeneration.Utility.MyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Api response callback for get chapter: the subject's marks (made with the activity only) or its
 * semesters, chapters and topics (made with the pager flag).
 */
public final class ChapterResponseCallback implements Callback<JsonObject>, ChapterHost {
    public final ChapterActivity activity;
    // true: build a new pager adapter; false: refresh the fragments already in the pager
    public final boolean flag;
    /**
     * Selects the response path; only the two-argument constructor sets it to true.
     */
    private final boolean topics;

    /**
     * Marks mode: both flag and topics stay false, so onResponse always goes to onMarks.
     */
    public ChapterResponseCallback(ChapterActivity chapterActivity) {
        this.activity = chapterActivity;
        this.flag = false;
        this.topics = false;
    }

    /**
     * Topic mode; with flag false the refresh path needs a pager adapter installed by an earlier
     * flag-true response.
     */
    public ChapterResponseCallback(ChapterActivity chapterActivity, boolean flag) {
        this.activity = chapterActivity;
        this.flag = flag;
        this.topics = true;
    }

    @Override
    public ChapterActivity activity() {
        return activity;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (topics) {
            onTopics(response);
        } else {
            onMarks(response);
        }
    }

    // get-topic-marks: the marks of the subject
    private void onMarks(Response<JsonObject> response) {
        // Only a successful HTTP status is handled here; an error status produces no change or
        // message.
        if (response.isSuccessful()) {
            JsonObject rootObject = response.body();
            // The boolean status picks between storing the array and rendering it, or toasting a
            // message.
            Boolean status = rootObject.get(SolutionModel.decodeString("")).getAsBoolean();
            if (status) {
                activity.chapters = rootObject.getAsJsonArray(StandardListModel.decodeString(""));
                activity.showChapters();
            } else {
                MyUtils.showToast(ChapterActivity.getActivityContext(activity), SolutionModel.decodeString(""));
            }
        }
    }

    // getAllTopics: the semesters and chapters with their topics
    private void onTopics(Response<JsonObject> response) {
        // Retrofit leaves body() null for non-successful responses, so an error status also ends
        // in the no-data branch at the bottom.
        if (response.body() != null) {
            com.student.bro.papergeneration.Model.Response chapterResponse = new Gson()
                    .fromJson(response.body(), com.student.bro.papergeneration.Model.Response.class);
            // Every later check reads the semester list stored here, so it must be set before
            // them.
            ChapterActivity.setSemesterList(this.activity, chapterResponse.getData().getSemester());
            List<ChaptersItem> chapters = chapterResponse.getData().getChapters();
            // The semester tabs are hidden when there is at most one semester or the response
            // carries chapters directly. For example, 3 semesters and 0 chapters makes them
            // visible, while 0 semesters and 5 chapters hides them.
            if (ChapterActivity.getSemesterList(this.activity).size() <= 1 || chapters.size() > 0) {
                SemesterItem semesterItem = new SemesterItem();
                semesterItem.setChapters(chapters);
                // Only with no semesters at all are loose chapters wrapped in one synthetic
                // SemesterItem, so 0 semesters and 5 chapters still yields one page; with exactly
                // one semester the loose chapters are not added.
                if (ChapterActivity.getSemesterList(this.activity).size() == 0 && chapters.size() > 0) {
                    ChapterActivity.getSemesterList(this.activity).add(semesterItem);
                }
                ChapterActivity.getSemesterRecyclerView(this.activity).setVisibility(View.GONE);
            } else {
                ChapterActivity.getSemesterRecyclerView(this.activity).setVisibility(View.VISIBLE);
            }

            // When both lists are empty the no-data text shows, and the pager is hidden by the
            // else branch below because the semester list is empty.
            if (ChapterActivity.getSemesterList(this.activity).isEmpty() && chapters.isEmpty()) {
                this.activity.txtNoData.setText(QuestionsItem.decodeString(""));
                this.activity.txtNoData.setVisibility(View.VISIBLE);
                ChapterActivity.getLoadingView(this.activity).setVisibility(View.GONE);
            }
            if (ChapterActivity.getSemesterList(this.activity).size() > 0) {
                for (int i = 0; i < ChapterActivity.getSemesterList(this.activity).size(); i++) {
                    List<ChaptersItem> semesterChapters = ChapterActivity.getSemesterList(this.activity).get(i).getChapters();
                    ChapterActivity.getSemesterList(this.activity).get(i).setChapters(semesterChapters);
                }
                // The tab adapter shares the activity's semester list and gets a
                // SemesterClickListener bound to this callback; loading is hidden before the
                // adapter is attached.
                ChapterActivity.setSemesterAdapter(this.activity, new SemesterAdapter(this.activity, 0, ChapterActivity.getSemesterList(this.activity), new SemesterClickListener(this)));
                ChapterActivity.getLoadingView(this.activity).setVisibility(View.GONE);
                ChapterActivity.getSemesterRecyclerView(this.activity).setAdapter(ChapterActivity.getSemesterAdapter(this.activity));
                ArrayList fragments = new ArrayList<>();
                // One selection map is shared by every fragment built in this pass, while each
                // fragment gets its own empty string list and its page index i.
                HashMap<Integer, ArrayList<String>> selectionMap = new HashMap<>();
                for (int i = 0; i < ChapterActivity.getSemesterList(this.activity).size(); i++) {
                    ArrayList<String> allStrings = new ArrayList<>();
                    ChapterFragment fragment = new ChapterFragment();
                    List<ChaptersItem> semesterChapters = ChapterActivity.getSemesterList(this.activity).get(i).getChapters();
                    // Each fragment receives its semester's chapters together with the activity's
                    // shared question adapter, total label, buttons and chapterSelection.
                    fragment.loadSelection(semesterChapters, this.activity, this.activity.questionAdapter, this.activity.tvTotal, ChapterActivity.getResetButton(this.activity), ChapterActivity.getSaveButton(this.activity), ChapterActivity.getGenerateButton(this.activity), ChapterActivity.getResetButton(this.activity), ChapterActivity.getSaveButton(this.activity), ChapterActivity.getGenerateButton(this.activity), i, selectionMap, allStrings, this.activity.chapterSelection);
                    fragments.add(fragment);
                }
                // A true flag replaces the pager adapter with the fragments just built and
                // registers a page change listener bound to this callback.
                if (this.flag) {
                    ChapterActivity.setViewPagerAdapter(this.activity, new ChapterActivity.ChapterViewPagerAdapter(this.activity, this.activity.getSupportFragmentManager(), fragments));
                    ChapterActivity.getViewPager(this.activity).setAdapter(ChapterActivity.getViewPagerAdapter(this.activity));
                    ChapterActivity.getViewPager(this.activity).addOnPageChangeListener(new ChapterPageChangeListener(this));
                } else {
                    // The refresh path leaves the new fragments unused and updates the adapter's
                    // existing items by position, so that adapter must hold at least as many
                    // fragments as the new semester list.
                    for (int i = 0; i < ChapterActivity.getSemesterList(this.activity).size(); i++) {
                        ChapterFragment fragment = (ChapterFragment) ChapterActivity.getViewPagerAdapter(this.activity).getItem(i);
                        List<ChaptersItem> semesterChapters = ChapterActivity.getSemesterList(this.activity).get(i).getChapters();
                        fragment.setupRecycler(semesterChapters, this.activity, this.activity.questionAdapter, this.activity.tvTotal, ChapterActivity.getResetButton(this.activity), ChapterActivity.getSaveButton(this.activity), ChapterActivity.getGenerateButton(this.activity), ChapterActivity.getResetButton(this.activity), ChapterActivity.getSaveButton(this.activity), ChapterActivity.getGenerateButton(this.activity), this.activity.chapterSelection);
                    }
                }
            } else {
                // With no semesters left there is nothing to page, so both the pager and the
                // loading view are hidden.
                ChapterActivity.getViewPager(this.activity).setVisibility(View.GONE);
                ChapterActivity.getLoadingView(this.activity).setVisibility(View.GONE);
            }
        } else {
            // A missing body hides loading and the pager and shows the no-data text instead.
            ChapterActivity.getLoadingView(this.activity).setVisibility(View.GONE);
            ChapterActivity.getViewPager(this.activity).setVisibility(View.GONE);
            this.activity.txtNoData.setText(SolutionModel.decodeString(""));
            this.activity.txtNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // On a network failure loading is hidden and the server_call_issue toast is shown; the
        // pager and the no-data text are left as they were.
        ChapterActivity.getLoadingView(this.activity).setVisibility(View.GONE);
        MyUtils.showToast(ChapterActivity.getActivityContext(activity), activity.getString(R.string.server_call_issue));
    }
}
