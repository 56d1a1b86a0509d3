/*
 * Receives the Retrofit reply for the board list and writes it into the BoardActivity it holds,
 * using that activity's progress dialog, boards list, adapter and recycler. Every path dismisses
 * the dialog. A non-null body is parsed with Gson into BoardConstant, and the other outcomes show
 * a short toast.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.student.bro.papergeneration.Activity.BoardActivity;
import com.student.bro.papergeneration.Adapter.BoardAdapter;
import com.student.bro.papergeneration.Constant.BoardConstant;
import com.student.bro.papergeneration.Model.Standard.RemarkWiseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BoardResponseCallback implements Callback<JsonObject> {
    public final BoardActivity boardActivity;

    @Override // retrofit2.Callback
    public void onFailure(Call<JsonObject> call, Throwable th) {
        this.boardActivity.progressDialog.dismiss();
        Toast.makeText(this.boardActivity, RemarkWiseModel.decodeString(""), Toast.LENGTH_SHORT).show();
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (response.body() != null) {
            this.boardActivity.progressDialog.dismiss();
            // Appends rather than replaces, so repeated replies accumulate entries in boards.
            this.boardActivity.boards.addAll(new Gson().fromJson(response.body().toString(), BoardConstant.class).getBoardDataList());
        } else {
            this.boardActivity.progressDialog.dismiss();
            Toast.makeText(this.boardActivity, RemarkWiseModel.decodeString(""), Toast.LENGTH_SHORT).show();
        }
        // Runs on both branches, so a null body still rebinds the recycler to whatever boards
        // already holds.
        this.boardActivity.boardAdapter = new BoardAdapter(this.boardActivity, this.boardActivity.boards, this.boardActivity);
        this.boardActivity.boardRecycler.setAdapter(this.boardActivity.boardAdapter);
    }

    public BoardResponseCallback(BoardActivity boardActivity) {
        this.boardActivity = boardActivity;
    }
}
