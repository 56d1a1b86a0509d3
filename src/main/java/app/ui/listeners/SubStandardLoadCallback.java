/*
 * Handles the sub-standard request for one adapter row. The dialog is dismissed on any response or
 * failure, and a successful response schedules a SubjectLauncher to run 500 ms later.
 */
package app.ui.listeners;

import android.app.Activity;
import android.os.Handler;

import com.google.gson.JsonObject;
import com.student.bro.papergeneration.Adapter.Standard.SubStandardAdapter;
import com.student.bro.papergeneration.Utility.Utill;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SubStandardLoadCallback implements Callback<JsonObject> {
    public final SubStandardAdapter subStandardAdapter;
    public final Activity activity;
    /**
     * Kept with the adapter and activity so that the launcher, which receives this whole callback,
     * can read them.
     */
    public final int position;

    public SubStandardLoadCallback(
            SubStandardAdapter subStandardAdapter,
            Activity activity, int position) {
        this.subStandardAdapter = subStandardAdapter;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(
            Call<JsonObject> call,
            Response<JsonObject> response) {
        Utill.dismissDialog();
        if (response.isSuccessful()) {
            final Handler handler = new Handler();
            // The body is never read here, and only the success status decides whether the launch
            // is scheduled.
            handler.postDelayed(
                    new SubjectLauncher(this), 500);

        }
    }

    @Override
    public void onFailure(
            Call<JsonObject> call,
            Throwable t) {

        Utill.dismissDialog();

    }
}
