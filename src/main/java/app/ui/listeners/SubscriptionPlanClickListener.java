/*
 * Hands each click to SubscriptionPage.requestSubscriptionPlan for the page it was built with; the
 * clicked view plays no part.
 */
package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.SubscriptionPage;

public final class SubscriptionPlanClickListener implements View.OnClickListener {

    public final SubscriptionPage page;
    @Override
    public void onClick(View v) {
        SubscriptionPage.requestSubscriptionPlan(page);
    }

    public SubscriptionPlanClickListener(SubscriptionPage page) {
        this.page = page;
    }
}
