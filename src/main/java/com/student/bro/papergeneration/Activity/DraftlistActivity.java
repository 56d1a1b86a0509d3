/*
 * Lists the user's saved question-paper drafts, reopens one for editing, and deletes one on
 * request. The list is fetched again on every onResume, and the reply goes to a DraftListCallback
 * that holds this activity. Opening a draft fills shared static state in Utils and ChapterActivity
 * before ChapterActivity starts. Deleting sends the draft's id with a DeleteDraftCallback that is
 * told the position. draftList is only read here, so it must already hold the tapped position
 * before deleteDraft runs.
 */
package com.student.bro.papergeneration.Activity;

import app.ui.listeners.DraftListCallback;
import app.ui.listeners.SelectedDataListType;
import app.ui.listeners.DeleteDraftCallback;
import app.ui.listeners.BackClickListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.cloudist.acplibrary.ACProgressFlower;

import com.google.gson.Gson;
import com.student.bro.papergeneration.API.RetrofitClient;
import com.student.bro.papergeneration.Adapter.DraftListAdapter;
import com.student.bro.papergeneration.Constant.ChaptersItem;
import com.student.bro.papergeneration.Constant.Utils;
import com.student.bro.papergeneration.Model.DraftListModel;
import com.student.bro.papergeneration.R;
import com.student.bro.papergeneration.Utility.Preference;
import com.student.bro.papergeneration.Utility.Utill;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class DraftlistActivity extends AppCompatActivity {

    private ACProgressFlower progressDialog;
    public Context context = this;
    public RecyclerView recyclerView;
    public ArrayList<DraftListModel> draftList;
    public ImageView backButton;
    public DraftListAdapter draftAdapter;
    public TextView noDataText;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draftlist);
        backButton = findViewById(R.id.igBack);
        this.backButton.setOnClickListener(new BackClickListener(this));
        this.noDataText = findViewById(R.id.txtNodata);
        this.recyclerView = findViewById(R.id.recyclerView);
        // The layout manager is set once here; loadDrafts only fetches data.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreate and after each return to this screen, so the drafts reload
        // every time it becomes visible.
        loadDrafts();
    }

    // Wraps an array or a collection in a list; anything else gives an empty list
    public static List<?> toList(Object array) {
        // A null argument throws on getClass; any object that is neither an array nor a Collection
        // returns this empty list.
        List<?> list = new ArrayList();
        if (array.getClass().isArray()) {
            // Gives a fixed-size list backed by the array; the Object[] cast throws
            // ClassCastException for primitive arrays such as int[].
            list = Arrays.asList((Object[]) array);
        } else if (array instanceof Collection) {
            list = new ArrayList((Collection<?>) array);
        }
        return list;
    }

    private void loadDrafts() {
        String userId = Preference.getToken();
        // Kept in the field so getProgressDialog can hand it out.
        this.progressDialog = Utils.showProgress(this.context, "");
        RetrofitClient client = new RetrofitClient(this.context, RetrofitClient.BASE);
        client.getApi()
                .getDrafts(ChaptersItem.decodeString(""),
                        new StringBuilder().insert(0, DraftListModel.decodeString("")).append(userId).toString())
                .enqueue(new DraftListCallback(this));
    }

    public void openDraft(int position, DraftListModel model) {
        // These static values are set before startActivity and are not put in the intent, so
        // ChapterActivity must read them from the shared fields.
        ChapterActivity.editingDraft = true;
        Utils.arr_selectQuestion = new ArrayList<>();
        Type type = new SelectedDataListType(this).getType();
        Gson gson = new Gson();
        // The saved selection is serialised to JSON and parsed back with the Type from
        // SelectedDataListType, turning whatever getArrSaveDraft returns into that list type for
        // Utils.arr_selectQuestion.
        String json = gson.toJson(model.getArrSaveDraft());
        Utils.arr_selectQuestion = (ArrayList) new Gson().fromJson(json, type);
        Utils.all_sem_marks = model.getTotalMarks();
        Intent intent = new Intent(this, ChapterActivity.class);
        intent.putExtra("BoardId", model.getBoardId());
        intent.putExtra("SubBoardId", model.getSubBoardId());
        intent.putExtra("StandardId", model.getStandardId());
        intent.putExtra("draft_id", model.getId());
        intent.putExtra("draft_name", model.getDraftName());
        intent.putExtra("SubjectId", model.getSubjectId());
        intent.putExtra("SubjectName", model.getSubjectName());
        startActivity(intent);
    }

    public void deleteDraft(int position) {
        // Uses Utill's dialog, not the progressDialog field that getProgressDialog returns.
        Utill.showProgressDialog(this);
        String userId = Preference.getToken();
        RetrofitClient retrofitClient = new RetrofitClient(this, RetrofitClient.BASE);
        // position indexes draftList, so a null list or an out-of-range position throws before any
        // request is sent; the same position is also passed to DeleteDraftCallback.
        retrofitClient.getApi()
                .deleteDraft(ChaptersItem.decodeString(""),
                        new StringBuilder().insert(0, DraftListModel.decodeString("")).append(userId).toString(),
                        this.draftList.get(position).getId())
                .enqueue(new DeleteDraftCallback(this, position));
    }

    /**
     * Static accessor that lets code outside this class reach the private progress dialog.
     */
    public static ACProgressFlower getProgressDialog(DraftlistActivity activity) {
        return activity.progressDialog;
    }

    /**
     * Delegates straight to deleteDraft with the same position.
     */
    public void onDeleteDraft(int position) {
        deleteDraft(position);
    }
}
