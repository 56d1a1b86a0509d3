/*
 * Click handler that calls the subscription page's onBackPressed, so the click behaves like the
 * system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.SubscriptionPage;

public final class SubscriptionBackClickListener implements View.OnClickListener {
    public final SubscriptionPage subscriptionPage;

    public SubscriptionBackClickListener(SubscriptionPage subscriptionPage) {
        this.subscriptionPage = subscriptionPage;
    }

    @Override
    public void onClick(View v) {
        subscriptionPage.onBackPressed();
    }
}
