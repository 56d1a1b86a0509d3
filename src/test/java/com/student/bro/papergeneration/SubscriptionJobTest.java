/*
 * Tests SubscriptionPage against the test server. Each test logs in, opens the page with a subject
 * id under the key the page reads, and waits until getSubscriptionData is non-null. The first test
 * checks the plan's title and prices, then hands onPaymentSuccess a result and waits for the page
 * to finish with RESULT_OK. The second hands onPaymentError a result and expects an immediate
 * finish with RESULT_CANCELED.
 */
package com.student.bro.papergeneration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.razorpay.PaymentData;
import com.student.bro.papergeneration.Activity.SubscriptionPage;
import com.student.bro.papergeneration.Model.Standard.StandardListModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionJobTest {

    @Test
    public void thePageShowsTheSubjectsPlanAndSendsAPaymentResultToTheServer() {
        Context context = RuntimeEnvironment.getApplication();
        TestServer.login(context, "9876543210");
        // as the builder opens it for a locked chapter: the subject's id under the key the page reads
        Intent intent = new Intent(context, SubscriptionPage.class)
                .putExtra(StandardListModel.decodeString(""), 3);
        SubscriptionPage page = Robolectric.buildActivity(SubscriptionPage.class, intent).setup().get();

        // The plan arrives asynchronously from the server, so no view is read before the data is
        // set.
        TestServer.waitFor(() -> SubscriptionPage.getSubscriptionData(page) != null);
        assertEquals("English: one year", page.titleView.getText().toString());
        assertEquals("499", page.priceView.getText().toString());
        assertEquals("299", page.discountedPriceView.getText().toString());
        // The saving shown matches price less discounted price: 499 - 299 = 200.
        assertEquals("200", page.saveView.getText().toString());

        // Razorpay's checkout takes no money here: the test hands the page a payment result itself
        page.onPaymentSuccess("pay_test", new PaymentData());
        // Success finishes only after the server answers, hence waitFor. The error path below
        // finishes at once, so a plain assert follows it.
        TestServer.waitFor(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    @Test
    public void aFailedPaymentThatCannotBeReadClosesThePageWithoutAPurchase() {
        TestServer.login(RuntimeEnvironment.getApplication(), "9876543210");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscriptionPage.class)
                .putExtra(StandardListModel.decodeString(""), 1);
        SubscriptionPage page = Robolectric.buildActivity(SubscriptionPage.class, intent).setup().get();
        TestServer.waitFor(() -> SubscriptionPage.getSubscriptionData(page) != null);

        // Code 0 with an empty PaymentData: the page closes without recording a purchase.
        page.onPaymentError(0, "Payment cancelled by user", new PaymentData());
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
    }
}
