/*
 * Handles the Retrofit reply that fills the sub-board screen. A non-null body is parsed with Gson
 * into SubBoardCon and its board entries are appended to the activity's list. The list view then
 * gets a fresh SubBoardAdapter whose item taps go back to the activity's onItemClick. Every
 * outcome dismisses the activity's progress dialog.
 */
package app.ui.listeners;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.student.bro.papergeneration.Activity.SubBoardActivity;
import com.student.bro.papergeneration.Adapter.SubBoardAdapter;
import com.student.bro.papergeneration.Constant.SubBoardCon;
import com.student.bro.papergeneration.Model.Login.Data;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SubBoardCallback implements Callback<JsonObject> {
    public final SubBoardActivity subBoardActivity;
    
    public SubBoardCallback(SubBoardActivity subBoardActivity) {
        this.subBoardActivity = subBoardActivity;
    }
    
    @Override
    public void onResponse(final Call<JsonObject> call, final Response<JsonObject> response) {
        // A null body, as with an error status, skips parsing but still falls through to rebuild
        // the adapter from whatever data the activity already holds.
        if (response.body() != null) {
            subBoardActivity.progressDialog.dismiss();
            final SubBoardCon subBoardCon = new Gson().fromJson(response.body().toString(), SubBoardCon.class);
            
            if (subBoardCon.getBoardDataList().isEmpty()) {
                SubBoardActivity
                        .getEmptyText(subBoardActivity)
                        .setText(Data.xorString(""));
            }
            // addAll appends rather than replaces, so a second response on the same activity lists
            // its boards after the earlier ones.
            SubBoardActivity
                    .getSubBoardData(subBoardActivity)
                    .addAll(subBoardCon.getBoardDataList());
        } else {
            subBoardActivity.progressDialog.dismiss();
        }
        final ArrayList list = SubBoardActivity.getSubBoardData(subBoardActivity);
        SubBoardActivity
                .setAdapter(
                        subBoardActivity,
                        new SubBoardAdapter(
                                subBoardActivity,
                                list,
                                position -> subBoardActivity
                                        .onItemClick(position)));
        SubBoardActivity
                .getSubBoardList(subBoardActivity)
                .setAdapter(SubBoardActivity
                        .getAdapter(subBoardActivity));
    }
    
    @Override
    public void onFailure(final Call<JsonObject> call, final Throwable t) {
        // Network or conversion failures only close the dialog and leave the list and adapter as
        // they were.
        subBoardActivity.progressDialog.dismiss();
    }
}
