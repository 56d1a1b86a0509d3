/*
 * Retrofit callback for the subscription request. Every reply first dismisses the progress dialog.
 * When the HTTP call succeeds and the body's status flag is true, it reads a key from a nested
 * object, stores it on the page and opens checkout with it. A false status shows a toast instead.
 */
package app.ui.listeners;

import com.google.gson.JsonObject;
import com.student.bro.papergeneration.Activity.SubscriptionPage;
import com.student.bro.papergeneration.Constant.PaperCredition;
import com.student.bro.papergeneration.Model.Standard.RemarkWiseModel;
import com.student.bro.papergeneration.Utility.MyUtils;
import com.student.bro.papergeneration.Utility.Utill;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SubscriptionResponseCallback implements Callback<JsonObject> {
    public final SubscriptionPage page;

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // A network or conversion failure only hides the progress indicator and shows no message.
        MyUtils.dismissProgressDialog();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        Utill.dismissDialog();
        if (response.isSuccessful()) {
            JsonObject result = response.body();
            Boolean status = result.get(RemarkWiseModel.decodeString("")).getAsBoolean();
            if (status) {
                JsonObject resultDetail = result.getAsJsonObject(PaperCredition.decodeText(""));
                // The key is stored on the page before checkout starts, so the page keeps it after
                // this callback returns.
                page.emptyGatewayKey = resultDetail.get(RemarkWiseModel.decodeString("")).getAsString();
                page.openCheckout(page.emptyGatewayKey);
                // The return skips the toast below, which is meant only for a false status.
                return;
            }
            MyUtils.showToast(page.context, PaperCredition.decodeText(""));
        }
    }

    public SubscriptionResponseCallback(SubscriptionPage page) {
        this.page = page;
    }
}
