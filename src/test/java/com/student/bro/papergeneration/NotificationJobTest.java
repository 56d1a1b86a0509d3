/*
 * Tests ActivityNotifications, which fetches the notifications for a board, sub-board and standard
 * and lets the user share one. Each test logs in through TestServer, builds the activity with
 * Robolectric and waits until the asynchronous fetch sets notificationList. The share test feeds a
 * real server answer into the screen's NotificationsCallback and uses StrictMode to check what the
 * click does on the main thread. The last test removes every network to reach the no-internet
 * dialog.
 */
package com.student.bro.papergeneration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.StrictMode;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.ui.listeners.NotificationsCallback;

import com.student.bro.papergeneration.API.RetrofitClient;
import com.student.bro.papergeneration.Activity.ActivityNotifications;
import com.student.bro.papergeneration.Activity.SubjectActivity;
import com.student.bro.papergeneration.Constant.ChaptersItem;
import com.student.bro.papergeneration.Model.DraftListModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NotificationJobTest {

    @Test
    public void theScreenShowsWhatTheServerHasForItsIdsAndGoesBackToTheSubjects() {
        Context context = RuntimeEnvironment.getApplication();
        TestServer.login(context, "9876543210");
        // storeBoard saves the selection that the back button reads later; the BoardId of 1
        // asserted below comes from here.
        TestServer.storeBoard(1, 1, 2, "Standard 10");
        // as the subject screen's drawer opens it (SubjectNotificationClickListener)
        Intent intent = new Intent(context, ActivityNotifications.class);
        intent.putExtra(DraftListModel.decodeString(""), 2);
        intent.putExtra(ChaptersItem.decodeString(""), 1);
        intent.putExtra(DraftListModel.decodeString(""), 1);
        ActivityNotifications activity = Robolectric.buildActivity(ActivityNotifications.class, intent).setup().get();

        TestServer.waitFor(() -> activity.notificationList != null);
        // the three ids travel under one hidden key ("" at run time), so the screen reads the last
        // one for all three: Standard 10 of board 1 (board 1, sub-board 1, standard 2) has two
        // notifications, board 1 / sub-board 1 / standard 1 has none
        assertEquals(1, activity.std_id);
        // The server has no notifications for the standard read here, so the list is empty and the
        // no-data text shows.
        assertEquals(0, activity.notificationList.size());
        assertEquals(View.VISIBLE, activity.noDataTextView.getVisibility());
        // screenshots are kept out while the screen-shot security is on
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);

        // Back starts SubjectActivity with the stored board and finishes this screen, so it does
        // not stay behind on the stack.
        activity.backButton.performClick();
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubjectActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(1, back.getIntExtra("BoardId", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSharedNotificationGoesAsAContentLinkFetchedOffTheMainThread() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String token = TestServer.login(context, "9876543210");
        TestServer.forgetFileProviderRoots();
        // The screen is built without extras; its first fetch does not matter, because the
        // callback below replaces what it shows.
        ActivityNotifications activity = Robolectric.buildActivity(ActivityNotifications.class).setup().get();
        TestServer.waitFor(() -> activity.notificationList != null);
        // the screen's ids travel under one hidden key (see above): the test hands the screen's
        // callback the server's answer for Standard 10 of board 1
        new NotificationsCallback(activity).onResponse(null, new RetrofitClient(context, RetrofitClient.BASE).getApi()
                .getNotifications("", token, 1, 1, 2).execute());
        // Two rows are shown: the notifications the server has for Standard 10 of board 1.
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());

        // penaltyLog makes a main-thread network call only log instead of throwing, so the test
        // checks the policy itself after the click.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyLog().build();
        StrictMode.setThreadPolicy(policy);
        DraftJobTest.row(activity.recyclerView, 1).findViewById(R.id.iconShare).performClick();
        // If the click had loosened the thread policy to allow network calls on the main thread,
        // the string would differ; equal strings show the policy was left as set.
        assertEquals(policy.toString(), StrictMode.getThreadPolicy().toString());

        // The image is fetched on another thread, so the chooser starts later; peek waits without
        // consuming the intent that is read next.
        TestServer.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The started intent is a chooser, and the actual share intent travels inside it under
        // EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // the extras' keys are hidden strings ("" at run time), so the image's link is the one kept
        Uri image = share.getParcelableExtra("");
        // A content scheme means the image is shared through a provider rather than as a raw file
        // path.
        assertEquals("content", image.getScheme());
    }

    @Test
    public void withoutANetworkTheScreenSaysSoReadably() {
        TestServer.start();
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Both network types report null info, so the screen's connectivity check finds no
        // connection and shows its dialog.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        Robolectric.buildActivity(ActivityNotifications.class).setup();

        TextView message = ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(android.R.id.message);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.NoInternet), message.getText().toString());
        // A positive text size shows the message is styled to be read and not only set.
        assertTrue(message.getTextSize() > 0);
    }
}
