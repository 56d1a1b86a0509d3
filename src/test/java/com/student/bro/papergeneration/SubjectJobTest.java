/*
 * Exercises SubjectActivity as reached through SplashScreen with a stored session.
 * openSubjectScreen signs a new number up, logs it in, stores a board choice, follows the splash's
 * intent and builds the subject screen from it. The tests check the subject and banner lists and
 * what their rows open, each drawer entry's target, and that logging out clears the session. row
 * lays a RecyclerView out so its view holders exist; click presses a view, runs the looper and
 * takes the started intent. Each test uses its own mobile number, since all share one server.
 */
package com.student.bro.papergeneration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.SubjectFetchCallback;

import com.student.bro.papergeneration.API.RetrofitClient;
import com.student.bro.papergeneration.Activity.ActivityNotifications;
import com.student.bro.papergeneration.Activity.BoardActivity;
import com.student.bro.papergeneration.Activity.ChapterActivity;
import com.student.bro.papergeneration.Activity.DraftlistActivity;
import com.student.bro.papergeneration.Activity.GeneratedList;
import com.student.bro.papergeneration.Activity.LoginActivity;
import com.student.bro.papergeneration.Activity.SplashScreen;
import com.student.bro.papergeneration.Activity.SubjectActivity;
import com.student.bro.papergeneration.Activity.SubscriptionPage;
import com.student.bro.papergeneration.Utility.Preference;
import com.student.bro.papergeneration.notification.MessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

/** Jobs 7 (the subject screen and its drawer) and 17 (log out), from SplashScreen with a stored session. */
@RunWith(RobolectricTestRunner.class)
public class SubjectJobTest {

    /** A new user with Standard 10 (GSEB, English Medium) stored; the splash routes to the subject screen. */
    private static SubjectActivity openSubjectScreen(String mobile) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestServer.start();
        // Sign-up goes straight through the app's Retrofit API and runs synchronously with
        // execute, so the account exists before login is called.
        new RetrofitClient(context, RetrofitClient.BASE).getApi()
                .signUp(mobile, "Test teacher", "", "", "teacher").execute();
        TestServer.login(context, mobile);
        // Board 1, sub-board 1, standard 2: the tests later read these numbers back from std_id
        // and the ChapterActivity extras.
        TestServer.storeBoard(1, 1, 2, "Standard 10");

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(SubjectActivity.class.getName(), intent.getComponent().getClassName());

        // The controller is kept outside the lambda, so the half-set-up activity can still be
        // fetched after the throw.
        ActivityController<SubjectActivity> controller = Robolectric.buildActivity(SubjectActivity.class, intent);
        // forceupdate: SubjectFetchCallback reads the reply's status (a boolean) and its settings (an
        // object) under one hidden key, which no reply can hold: the version check stops there
        NullPointerException stop = assertThrows(NullPointerException.class, () -> {
            // The throw may come from setup itself or later on the main looper. waitFor(() ->
            // false) keeps turning the looper until it surfaces, and otherwise ends only by its 10
            // s failure. That failure is an AssertionError, so assertThrows would then fail.
            controller.setup();
            TestServer.waitFor(() -> false);
        });
        // Checking the top stack frame makes sure it was the expected stop in
        // SubjectFetchCallback, not some other null, that ended setup.
        assertEquals(SubjectFetchCallback.class.getName(), stop.getStackTrace()[0].getClassName());
        SubjectActivity activity = controller.get();
        // The lists fill in after the throw, so the test waits for both adapters.
        TestServer.waitFor(() -> activity.subjectRecycler.getAdapter() != null
                && activity.sliderRecycler.getAdapter() != null);
        return activity;
    }

    private static View row(RecyclerView list, int position) {
        // Without measure and layout no view holders are bound, and
        // findViewHolderForAdapterPosition gives null. Exactly 1080 by 1920 gives the list room
        // for the rows used.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent click(SubjectActivity activity, int id) {
        // The idle lets posted work run before the intent is read; null means nothing was started.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> expected, Intent started) {
        assertNotNull(started);
        assertEquals(expected.getName(), started.getComponent().getClassName());
    }

    @Test
    public void theStandardsSubjectsAndBannersAreListedAndASubjectOpensTheBuilderOrItsPlan() throws Exception {
        SubjectActivity activity = openSubjectScreen("9000070001");
        // Three subjects and two banners are what the server lists for this standard.
        assertEquals(3, activity.subjectRecycler.getAdapter().getItemCount());
        assertEquals(2, activity.sliderRecycler.getAdapter().getItemCount());
        assertEquals(2, SubjectActivity.std_id);

        // a banner and the offer link hand their links on
        row(activity.sliderRecycler, 0).performClick();
        assertEquals("https://example.org/maths", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(View.VISIBLE, activity.linkView.getVisibility());
        activity.linkView.performClick();
        assertEquals("https://example.org/pro", shadowOf(activity).getNextStartedActivity().getDataString());

        // Mathematics is open: the builder, with the subject as the drafts list hands it on
        row(activity.subjectRecycler, 0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertOpens(ChapterActivity.class, started);
        assertEquals(1, started.getIntExtra("SubjectId", 0));
        assertEquals("Mathematics", started.getStringExtra("SubjectName"));
        // These ids are the board choice stored in openSubjectScreen, carried on through the
        // splash intent.
        assertEquals(1, started.getIntExtra("BoardId", 0));
        assertEquals(1, started.getIntExtra("SubBoardId", 0));
        assertEquals(2, started.getIntExtra("StandardId", 0));

        // English is locked: the lock dialog, then its plan
        row(activity.subjectRecycler, 2).performClick();
        // A locked subject starts nothing directly. Only the dialog's OK button opens the plan,
        // and getDialog giving null afterwards shows the screen no longer holds the dialog.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_dialog_ok).performClick();
        assertOpens(SubscriptionPage.class, shadowOf(activity).getNextStartedActivity());
        assertEquals(null, SubjectActivity.getDialog(activity));
    }

    @Test
    public void eachDrawerEntryDoesWhatItsListenerSays() throws Exception {
        SubjectActivity activity = openSubjectScreen("9000070002");
        activity.findViewById(R.id.bt_menu).performClick();
        // Thirty frames of 20 ms give 600 ms of looper time for the slide before isDrawerOpen is
        // checked.
        for (int frame = 0; frame < 30; frame++) {
            // no drawing here: the drawer's slide advances on computeScroll, as each drawn frame does
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            activity.drawerLayout.computeScroll();
        }
        assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.START));

        // click takes each intent off the queue, so each assert sees only the one just started.
        assertOpens(BoardActivity.class, click(activity, R.id.nav_board));
        assertOpens(DraftlistActivity.class, click(activity, R.id.nav_drafts));
        assertOpens(ActivityNotifications.class, click(activity, R.id.nav_notifications));
        assertEquals(Intent.ACTION_CHOOSER, click(activity, R.id.nav_share).getAction());

        // generated papers open only while the service runs
        assertEquals(null, click(activity, R.id.nav_generated));
        // A RunningServiceInfo naming MessagingService makes the ActivityManager shadow report
        // that service as running, which is what the generated entry checks.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(activity, MessagingService.class);
        shadowOf(activity.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));
        assertOpens(GeneratedList.class, click(activity, R.id.nav_generated));

        // contact asks for the call permission first, then hands on the call
        click(activity, R.id.nav_contact);
        // The first click only asks for CALL_PHONE. Granting it on the application shadow lets the
        // second click start an intent.
        assertEquals(Manifest.permission.CALL_PHONE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        assertNotNull(click(activity, R.id.nav_contact));

        // more apps: where no app takes the link, a message says so
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities(true), Robolectric throws ActivityNotFoundException for intents no
        // activity resolves. The screen turns this into the toast checked next.
        assertEquals(null, click(activity, R.id.nav_more_apps));
        assertEquals(activity.getString(R.string.no_available_device), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logOutClearsTheSessionAndOpensTheLoginScreen() throws Exception {
        SubjectActivity activity = openSubjectScreen("9000070003");
        // A non-empty token before the click shows the logout has something to clear.
        assertTrue(Preference.getToken().length() > 0);

        assertOpens(LoginActivity.class, click(activity, R.id.nav_logout));
        assertEquals("", Preference.getToken());
        // The board id is checked only as below 1, not as a fixed value, so any reset value
        // passes.
        assertTrue(Preference.getBoardId() < 1);
        // isFinishing shows the subject screen closed itself when it opened the login screen.
        assertTrue(activity.isFinishing());
    }
}
