/*
 * Retrofit callback for the subscription-details request made on behalf of SubscriptionPage. Both
 * outcomes first dismiss the dialog managed by Utill. A failed call shows a toast and closes the
 * page. A successful response whose flag is true stores its data on the page and then displays it.
 */
package app.ui.listeners;

import com.student.bro.papergeneration.Activity.SubscriptionPage;
import com.student.bro.papergeneration.Model.SolutionModel;
import com.student.bro.papergeneration.Model.SubscriptionModel;
import com.student.bro.papergeneration.Utility.MyUtils;
import com.student.bro.papergeneration.Utility.Utill;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles API response for subscription details.
 */
public final class SubscriptionCallback implements Callback<SubscriptionModel> {

    public final SubscriptionPage subscriptionPage;

    public SubscriptionCallback(SubscriptionPage subscriptionPage) {
        this.subscriptionPage = subscriptionPage;
    }

    @Override
    public void onFailure(Call<SubscriptionModel> call, Throwable t) {
        Utill.dismissDialog();
        MyUtils.showToast(subscriptionPage.context, SolutionModel.decodeString(""));
        // After the toast, the page is finished, so a failed request leaves nothing on screen.
        subscriptionPage.finish();
    }

    @Override
    public void onResponse(Call<SubscriptionModel> call, Response<SubscriptionModel> response) {
        Utill.dismissDialog();

        // Non-2xx responses and responses whose flag is false do nothing more: the dialog is gone,
        // no data is shown and the page stays open.
        if (response.isSuccessful()) {
            SubscriptionModel model = response.body();
            if (model.getFlag()) {
                SubscriptionPage.setSubscriptionData(subscriptionPage, model.getData());
                // Displays the value just stored, read back through the page's getter.
                SubscriptionPage.showSubscriptionData(subscriptionPage, SubscriptionPage.getSubscriptionData(subscriptionPage));
            }
        }
    }
}
