/*
 * Retrofit callback for a chapter save request. A failure shows a toast and dismisses the
 * activity's dialog. Any response dismisses the save progress, closes the dialog and the activity
 * when editingDraft is set, and sets the static savestatus flag only when the status is
 * successful.
 */
package app.ui.listeners;

import com.google.gson.JsonObject;
import com.student.bro.papergeneration.Activity.ChapterActivity;
import com.student.bro.papergeneration.BuildConfig;
import com.student.bro.papergeneration.Utility.Utill;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ChapterSaveCallback implements Callback<JsonObject> {

    public final ChapterActivity chapterActivity;
    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        Utill.showToast(ChapterActivity.getActivityContext(chapterActivity), BuildConfig.decodeString(""));
        ChapterActivity.getDialog(chapterActivity).dismiss();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        ChapterActivity.dismissSaveProgress(chapterActivity);
        // editingDraft and savestatus are static on ChapterActivity, so they are shared by all of
        // its instances and are not held by this callback.
        if (ChapterActivity.editingDraft) {
            ChapterActivity.getDialog(chapterActivity).dismiss();
            chapterActivity.finish();
        }
        // isSuccessful is true for HTTP codes 200 to 299. Any other code leaves savestatus
        // unchanged, yet draft editing has already finished the activity above.
        if (response.isSuccessful()) {
            ChapterActivity.savestatus = true;
        }

    }

    public ChapterSaveCallback(ChapterActivity chapterActivity) {
        this.chapterActivity = chapterActivity;
    }
}
