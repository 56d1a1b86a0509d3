/*
 * Handles the asynchronous result of a Retrofit request for the draft list by converting the raw
 * JSON body into a DraftListResponse with Gson and pushing it into the owning DraftlistActivity.
 * The callback writes straight into the activity's public fields (draftList, draftAdapter,
 * recyclerView, noDataText), so those views must exist before the request is enqueued. Every path
 * through both methods, success or failure, dismisses the activity's progress dialog.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.student.bro.papergeneration.Activity.DraftlistActivity;
import com.student.bro.papergeneration.Adapter.DraftListAdapter;
import com.student.bro.papergeneration.Constant.MarkModel;
import com.student.bro.papergeneration.Model.DraftListResponse;
import com.student.bro.papergeneration.Utility.Utill;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listener to initiate recycler view
 */
public final class DraftListCallback implements Callback<JsonObject> {


    /**
     * Activity whose views, list and context this callback reads and updates.
     */
    public final DraftlistActivity activity;

    public DraftListCallback(DraftlistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        DraftlistActivity.getProgressDialog(activity).dismiss();
        if (response.isSuccessful()) {
            DraftlistActivity.getProgressDialog(activity).dismiss();
            if (response.body() != null) {
                // The JsonObject is serialised back to a string and parsed again into the typed
                // response model.
                DraftListResponse draftListResponse = new Gson().fromJson(response.body().toString(), DraftListResponse.class);
                // The flag separates a server-side success from a rejection; on rejection the
                // server's message is shown instead of the list.
                if (draftListResponse.isFlag()) {
                    activity.draftList = new ArrayList<>();
                    activity.draftList = draftListResponse.getData();
                    // A null data array and an empty one both end in the no-data view, with the
                    // recycler hidden.
                    if (activity.draftList != null) {
                        if (activity.draftList.size() > 0) {
                            DraftlistActivity.getProgressDialog(activity).dismiss();
                            activity.recyclerView.setVisibility(View.VISIBLE);
                            activity.noDataText.setVisibility(View.GONE);
                            // A fresh adapter is built on every successful load, replacing any
                            // earlier one rather than updating it.
                            activity.draftAdapter = new DraftListAdapter(activity, activity.draftList);
                            activity.recyclerView.setAdapter(activity.draftAdapter);
                        } else {
                            DraftlistActivity.getProgressDialog(activity).dismiss();
                            activity.recyclerView.setVisibility(View.GONE);
                            activity.noDataText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        DraftlistActivity.getProgressDialog(activity).dismiss();
                        activity.recyclerView.setVisibility(View.GONE);
                        activity.noDataText.setVisibility(View.VISIBLE);
                    }
                } else {
                    DraftlistActivity.getProgressDialog(activity).dismiss();
                    // The list views are left as they were; only a short toast reports the
                    // rejection.
                    Toast.makeText(activity.context, "" + draftListResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                DraftlistActivity.getProgressDialog(activity).dismiss();
            }
        } else {
            // A non-2xx HTTP status only closes the dialog, with nothing shown to the user.
            DraftlistActivity.getProgressDialog(activity).dismiss();
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // Network or conversion failures show a toast built from a decoded message before the
        // dialog closes.
        Utill.showToast(activity.context, MarkModel.decodeString(""));
        DraftlistActivity.getProgressDialog(activity).dismiss();
    }
}
