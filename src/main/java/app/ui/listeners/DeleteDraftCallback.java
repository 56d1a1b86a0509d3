/*
 * Retrofit callback for a draft-delete request. On a parsed reply it toasts the server message,
 * removes the draft at the stored position from DraftlistActivity's list, and switches between the
 * list and the empty-state text. With no body it only dismisses the dialog and shows a toast; a
 * network failure does the same and also closes the screen.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.student.bro.papergeneration.Activity.DraftlistActivity;
import com.student.bro.papergeneration.Model.DeleteDraft;
import com.student.bro.papergeneration.Model.Login.Data;
import com.student.bro.papergeneration.Utility.MyUtils;
import com.student.bro.papergeneration.Utility.Utill;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DeleteDraftCallback implements Callback<DeleteDraft> {
    public final DraftlistActivity context;
    /**
     * Index into context.draftList captured for the request; it must still refer to the same draft
     * when the reply arrives.
     */
    public final int position;

    public DeleteDraftCallback(DraftlistActivity activity, int position) {
        this.context = activity;
        this.position = position;
    }

    @Override
    public void onResponse(Call<DeleteDraft> call, Response<DeleteDraft> response) {
        // Retrofit leaves body() null for non-2xx replies, so server errors take the else branch.
        DeleteDraft deleteDraft = response.body();

        if (deleteDraft != null) {
            String msg = "" + deleteDraft.getMessage();
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            Utill.dismissDialog();
            context.draftList.remove(position);

            // The adapter is only notified while rows remain; an empty list hides the RecyclerView
            // instead.
            if (context.draftList.size() > 0) {
                context.recyclerView.setVisibility(View.VISIBLE);
                context.noDataText.setVisibility(View.GONE);
                context.draftAdapter.notifyDataSetChanged();
            } else {
                context.recyclerView.setVisibility(View.GONE);
                context.noDataText.setVisibility(View.VISIBLE);
            }
        } else {
            Utill.dismissDialog();
            MyUtils.showToast(context, Data.xorString(""));
        }
    }

    @Override
    public void onFailure(Call<DeleteDraft> call, Throwable t) {
        Utill.dismissDialog();
        String msg = Data.xorString("");
        MyUtils.showToast(context, msg);
        context.finish();
    }
}
