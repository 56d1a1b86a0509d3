package app.ui.listeners;

import com.google.gson.JsonObject;
import com.student.bro.papergeneration.Activity.ChapterActivity;
import com.student.bro.papergeneration.Model.SolutionModel;
import com.student.bro.papergeneration.Model.Standard.StandardListModel;
import com.student.bro.papergeneration.Utility.MyUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Api response callback for get chapter
 */
public final class ChapterResponseCallback implements Callback<JsonObject> {
    public final ChapterActivity chapterActivity;

    public ChapterResponseCallback(ChapterActivity chapterActivity) {
        this.chapterActivity = chapterActivity;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (response.isSuccessful()) {
            JsonObject rootObject = response.body();
            Boolean status = rootObject.get(SolutionModel.decodeString((Object) "")).getAsBoolean();
            if (status) {
                chapterActivity.chapters = rootObject.getAsJsonArray(StandardListModel.decodeString((Object) ""));
                chapterActivity.showChapters();
            } else {
                MyUtils.showToast(ChapterActivity.contextOf(chapterActivity), SolutionModel.decodeString((Object) ""));
            }
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {

    }
}
