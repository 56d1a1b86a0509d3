/*
 * Retrofit callback that closes the subscription page once a request finishes. It reports
 * RESULT_OK to the caller only when the response succeeded and mode is 1. Every path dismisses the
 * shared progress dialog and then finishes the page.
 */
package app.ui.listeners;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.student.bro.papergeneration.Activity.SubscriptionPage;
import com.student.bro.papergeneration.Constant.SemesterResponse;
import com.student.bro.papergeneration.Utility.MyUtils;
import com.student.bro.papergeneration.Utility.TinyDB;
import com.student.bro.papergeneration.Utility.Utill;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SubscriptionResultCallback implements Callback<JsonObject> {

    public final SubscriptionPage page;
    public final int mode;

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

        // Dismissed before branching, so the progress dialog does not outlive the page.
        Utill.dismissDialog();

        if (response.isSuccessful()) {


            // Any other mode, such as 0, shows a different toast and reports a cancel even though
            // the response succeeded.
            if (mode == 1) {
                page.setResult(Activity.RESULT_OK);
                MyUtils.showToast(page.context, SemesterResponse.xorDecode(""));
            } else {
                page.setResult(Activity.RESULT_CANCELED);
                MyUtils.showToast(page.context, TinyDB.decodeText(""));
            }

        } else {
            page.setResult(Activity.RESULT_CANCELED);
        }

        page.finish();

    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // Transport failures show no toast and report only a cancelled result.
        Utill.dismissDialog();
        page.setResult(Activity.RESULT_CANCELED);
        page.finish();
    }

    public SubscriptionResultCallback(SubscriptionPage subscriptionPage, int value) {
        page = subscriptionPage;
        mode = value;
    }

}
