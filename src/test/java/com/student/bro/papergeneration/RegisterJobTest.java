/*
 * Drives the sign-up screen under Robolectric. signUpScreen builds RegisterPage from the intent
 * that LoginJobTest.typeNumber's screen starts, then picks the teacher role so registering becomes
 * possible. One test registers a name and follows the session to BoardActivity, waiting for the
 * board adapter to appear. The other checks that a blank name does nothing. Both depend on
 * StartJobTest.nextStarted to take the started intent.
 */
package com.student.bro.papergeneration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.student.bro.papergeneration.Activity.BoardActivity;
import com.student.bro.papergeneration.Activity.RegisterPage;
import com.student.bro.papergeneration.Utility.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RegisterJobTest {

    /** The sign-up screen as the login screen opens it for a new number, the teacher role picked. */
    static RegisterPage signUpScreen(String mobile) {
        RegisterPage page = Robolectric.buildActivity(RegisterPage.class,
                StartJobTest.nextStarted(LoginJobTest.typeNumber(mobile))).setup().get();
        // The register button stays disabled until a role is chosen, and the asserts on either
        // side of the click pin that rule.
        assertFalse(page.registerButton.isEnabled());
        page.teacherLayout.performClick();
        assertTrue(page.registerButton.isEnabled());
        return page;
    }

    @Test
    public void aNewNumberRegistersAndReachesTheBoardList() {
        RegisterPage page = signUpScreen("9000000201");
        page.nameField.setText("Meera Joshi");
        page.registerButton.performClick();
        assertEquals(BoardActivity.class.getName(), StartJobTest.nextStarted(page).getComponent().getClassName());
        assertTrue(Preference.isLoggedIn());

        // The board list is built on its own rather than from the started intent. The loop
        // advances the looper clock 100 ms per turn until the adapter is non-null.
        BoardActivity boards = Robolectric.buildActivity(BoardActivity.class).setup().get();
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return boards.boardAdapter != null;
        });
        assertEquals(2, boards.boardAdapter.getItemCount());
    }

    @Test
    public void anEmptyNameSendsNoRequest() {
        RegisterPage page = signUpScreen("9000000202");
        // A name of spaces only counts as empty: no progress dialog, no next screen and no stored
        // token follow.
        page.nameField.setText("  ");
        page.registerButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(page.getProgressFlower());
        assertNull(shadowOf(page).getNextStartedActivity());
        assertEquals("", Preference.getToken());
    }
}
