/*
 * Holds the SubscriptionPage it was built with and calls its launchPaymentApp on every click,
 * ignoring which view was clicked.
 */
package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.SubscriptionPage;

/**
 * Click listener for the subscription page
 */
public final class PaymentAppClickListener implements View.OnClickListener {

    public final SubscriptionPage subscriptionPage;

    public PaymentAppClickListener(SubscriptionPage page) {
        this.subscriptionPage = page;
    }

    @Override
    public void onClick(View view) {
        subscriptionPage.launchPaymentApp();
    }
}
