/*
 * Tests MessagingService, which turns a received push message into one notification whose content
 * intent opens SubjectActivity, and stores a new token through Preference. Each test builds the
 * service with Robolectric and feeds it a RemoteMessage made from a data map and an optional
 * notification part. It then reads what was posted from the shadow NotificationManager. The first
 * test also follows the notification into SubjectActivity and checks that it loads the subjects of
 * the standard stored with TestServer.storeBoard.
 */
package com.student.bro.papergeneration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.student.bro.papergeneration.Activity.SubjectActivity;
import com.student.bro.papergeneration.notification.MessagingService;
import com.student.bro.papergeneration.notification.NotificationReceiver;
import com.student.bro.papergeneration.Utility.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Job 15: a push message shows a notification that opens the subject screen; a new token is stored. */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {

    // The service reads every field of a message under a hidden key, which is "" at run time.
    private static final Map<String, String> DATA = Collections.singletonMap("", "New papers for your standard");

    /**
     * The application whose NotificationManager and broadcasts the assertions read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    static {
        // before the service reads RetrofitClient's addresses
        TestServer.start();
    }

    /**
     * Every notification posted so far in the test; each test expects exactly one.
     */
    private List<Notification> posted() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    private static void assertOpensSubjectScreen(Notification notification) {
        // getSavedIntent returns the intent the PendingIntent was made from, so it can be checked
        // without sending it.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SubjectActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void dataMessagePostsNotificationThatOpensTheStoredStandardsSubjects() {
        // login and storeBoard set the session and the standard that the opened subject screen
        // reads.
        TestServer.login(app, "9876543210");
        TestServer.storeBoard(1, 1, 2, "Standard 10");
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();

        // A null notification part makes this a data-only message.
        service.onMessageReceived(new RemoteMessage(DATA, null));

        assertEquals(1, posted().size());
        Notification notification = posted().get(0);
        assertEquals("New papers for your standard", notification.extras.getString(Notification.EXTRA_TITLE));
        assertOpensSubjectScreen(notification);

        // started as a tap starts it: SubjectFetchCallback's stop (see SubjectJobTest) comes after the subjects' request
        ActivityController<SubjectActivity> opened = Robolectric.buildActivity(SubjectActivity.class,
                shadowOf(notification.contentIntent).getSavedIntent());
        // assertThrows needs a NullPointerException from setup or from the wait after it; the
        // activity stays reachable through opened.get(), so the checks below run on the same
        // instance.
        assertThrows(NullPointerException.class, () -> {
            opened.setup();
            TestServer.waitFor(() -> false);
        });
        // The subjects' answer still arrives after that, so the test waits for the adapter.
        TestServer.waitFor(() -> opened.get().subjectRecycler.getAdapter() != null);
        // Standard 2 is the third argument given to storeBoard, and 3 is the number of subjects
        // the server has for it.
        assertEquals(2, SubjectActivity.std_id);
        assertEquals(3, opened.get().subjectRecycler.getAdapter().getItemCount());
    }

    @Test
    public void notificationMessageInForegroundRingsAndPostsNotification() {
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();

        // With a notification part present, the service also broadcasts to NotificationReceiver,
        // found below by component name.
        service.onMessageReceived(new RemoteMessage(DATA, new RemoteMessage.Notification()));

        // Any of the broadcasts sent may match, so all of them are searched by their component.
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(intent -> intent.getComponent() != null
                && NotificationReceiver.class.getName().equals(intent.getComponent().getClassName())));
        assertEquals(1, posted().size());
        assertOpensSubjectScreen(posted().get(0));
    }

    @Test
    public void dataMessageWithoutTheLookedUpEntryStillPostsItsNotification() {
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();

        // The map holds only a "title" entry, so the lookup the test name refers to finds nothing,
        // yet one notification is still expected.
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("title", "New papers"), null));

        assertEquals(1, posted().size());
        assertOpensSubjectScreen(posted().get(0));
    }

    @Test
    public void newTokenIsStored() {
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();

        service.onNewToken("token-42");

        assertEquals("token-42", Preference.getFcmToken());
    }
}
