/*
 * Handles the subject list request for SubjectActivity. It dismisses the progress dialog if one
 * exists, then parses a non-null successful body into a Subject. It caches the result in tinyDB
 * when that store is set and binds it to the screen. Any exception during the parse, cache or bind
 * logs the user out and sends them to the login screen.
 */
package app.ui.listeners;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.student.bro.papergeneration.Activity.LoginActivity;
import com.student.bro.papergeneration.Activity.SubjectActivity;
import com.student.bro.papergeneration.Application.MyApplication;
import com.student.bro.papergeneration.Constant.SemesterResponse;
import com.student.bro.papergeneration.Constant.Subject;
import com.student.bro.papergeneration.Utility.Preference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SubjectLoadCallback implements Callback<JsonObject> {
    public final SubjectActivity activity;
    public SubjectLoadCallback(SubjectActivity subjectActivity) {
        this.activity = subjectActivity;
    }

    @Override
    public void onResponse(
            Call<JsonObject> call,
            Response<JsonObject> response) {
        if (SubjectActivity.getProgressDialog(this.activity) != null)
            SubjectActivity.getProgressDialog(this.activity).dismiss();
        //handle success
        if (response.isSuccessful()) {
            if (response.body() != null)
                try {
                    // The JsonObject is turned back into text and parsed again by Gson into the
                    // Subject type.
                    final Subject subjectModel = new Gson().fromJson(response.body().toString(), Subject.class);
                    if (MyApplication.tinyDB != null) {
                        MyApplication.tinyDB.putObject(SemesterResponse.xorDecode(""), subjectModel);
                    }
                    SubjectActivity.bindSubject(activity, subjectModel);

                } catch (Exception e) {
                    // The login flag and preferences are cleared before LoginActivity starts, and
                    // finishAffinity then closes this task's activities so Back cannot return
                    // here.
                    Preference.setLoggedIn(false);
                    Preference.clearAll();
                    activity.startActivity(new Intent(activity,
                            LoginActivity.class));
                    activity.finishAffinity();
                }
        }
    }

    @Override
    public void onFailure(
            Call<JsonObject> call,
            Throwable t) {
        // A failure only dismisses the dialog, and no error is shown.
        if (SubjectActivity.getProgressDialog(this.activity) != null)
            SubjectActivity.getProgressDialog(this.activity).dismiss();
    }
}
