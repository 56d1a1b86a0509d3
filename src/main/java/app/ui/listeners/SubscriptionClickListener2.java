package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.SubscriptionPage;

public final class SubscriptionClickListener2 implements View.OnClickListener {

    public final SubscriptionPage page;
    @Override
    public void onClick(View v) {
        SubscriptionPage.requestSubscriptionPlan(page);
    }

    public SubscriptionClickListener2(SubscriptionPage page) {
        this.page = page;
    }
}
