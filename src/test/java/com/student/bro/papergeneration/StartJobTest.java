/*
 * Checks where SplashScreen routes at start-up, according to the session and board stored in
 * Preference. splash starts the test server before building the screen. nextStarted pumps the main
 * looper in 250 ms clock steps through TestServer.waitFor until the screen has started another,
 * then takes that intent. TestServer.login and storeBoard set the stored state the splash reads,
 * so they must run before splash() is called. Other test classes reuse nextStarted.
 */
package com.student.bro.papergeneration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.student.bro.papergeneration.Activity.BoardActivity;
import com.student.bro.papergeneration.Activity.LoginActivity;
import com.student.bro.papergeneration.Activity.SplashScreen;
import com.student.bro.papergeneration.Activity.SubjectActivity;
import com.student.bro.papergeneration.Utility.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    /** Runs the main looper, its clock moving on, until the screen starts another; gives that intent. */
    static Intent nextStarted(Activity activity) {
        // peek leaves the intent queued, so the get after the loop can still take it; a get inside
        // the loop would consume it.
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return shadowOf(activity).peekNextStartedActivity() != null;
        });
        return shadowOf(activity).getNextStartedActivity();
    }

    static SplashScreen splash() {
        // The server must be up before the screen is built, since the screen's requests go to the
        // address that start sets.
        TestServer.start();
        return Robolectric.buildActivity(SplashScreen.class).setup().get();
    }

    @Test
    public void withoutASessionTheLoginScreenOpens() {
        assertEquals(LoginActivity.class.getName(), nextStarted(splash()).getComponent().getClassName());
    }

    @Test
    public void aSessionIsCheckedWithTheServerAndTheBoardListOpens() {
        TestServer.login(RuntimeEnvironment.getApplication(), "9876543210");
        assertEquals(BoardActivity.class.getName(), nextStarted(splash()).getComponent().getClassName());
    }

    @Test
    public void withABoardStoredTheSubjectScreenOpensWithTheChoice() {
        TestServer.login(RuntimeEnvironment.getApplication(), "9876543210");
        // The test checks that the same numbers 1, 2 and 6 come back unchanged as the BoardId,
        // SubBoardId and StandardId extras.
        TestServer.storeBoard(1, 2, 6, "Standard 10");
        Intent intent = nextStarted(splash());
        assertEquals(SubjectActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("BoardId", 0));
        assertEquals(2, intent.getIntExtra("SubBoardId", 0));
        assertEquals(6, intent.getIntExtra("StandardId", 0));
        assertEquals("Standard 10", intent.getStringExtra("StandardName"));
    }

    @Test
    public void aSessionTheServerRefusesOpensNothingAndSaysSo() throws Exception {
        // A token the server never issued, marked as logged in, so the splash asks the server and
        // is refused.
        Preference.setTokenValue("stale");
        Preference.setLoggedIn(true);
        SplashScreen splash = splash();
        // waitFor can't serve here, because the expected result is that nothing starts. Forty
        // turns of 250 ms looper time and 25 ms real sleep give the reply 10 s of looper clock and
        // about 1 s of wall time to arrive.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(25);
        }
        assertNull(shadowOf(splash).getNextStartedActivity());
        // the message is a hidden string ("" at run time)
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
