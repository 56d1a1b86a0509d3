/*
 * Tests the login screen reached the way the splash screen opens it when there is no session.
 * typeNumber builds SplashScreen, takes the intent it started, builds LoginActivity from that
 * intent, types a number and taps next. The result depends on TestServer: a known number gets a
 * code and OTPverification, a new number gets RegisterPage, and an empty one is stopped before any
 * request.
 */
package com.student.bro.papergeneration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.student.bro.papergeneration.Activity.LoginActivity;
import com.student.bro.papergeneration.Activity.OTPverification;
import com.student.bro.papergeneration.Activity.RegisterPage;
import com.student.bro.papergeneration.Activity.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    /** Opens the login screen as Splash does without a session, types the number and taps next. */
    static LoginActivity typeNumber(String mobile) {
        SplashScreen splash = StartJobTest.splash();
        // Building from the splash's started intent gives the login screen the same extras it has
        // in the app.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, StartJobTest.nextStarted(splash))
                .setup().get();
        login.etMobile.setText(mobile);
        login.btNext.performClick();
        return login;
    }

    @Test
    public void aKnownNumberGetsACodeAndTheCodeScreen() {
        LoginActivity login = typeNumber("9876543210");
        assertEquals(OTPverification.class.getName(),
                StartJobTest.nextStarted(login).getComponent().getClassName());
        // A stored code shows that the server really generated one for this number.
        assertNotNull(TestServer.server().getLastOtp("9876543210"));
    }

    @Test
    public void aNewNumberOpensTheSignUpScreen() {
        LoginActivity login = typeNumber("9000000101");
        assertEquals(RegisterPage.class.getName(), StartJobTest.nextStarted(login).getComponent().getClassName());
        // Null shows that no code was sent for a number the server does not know.
        assertNull(TestServer.server().getLastOtp("9000000101"));
    }

    @Test
    public void anEmptyNumberIsRefusedWithAToastAndNoRequest() {
        LoginActivity login = typeNumber("");
        // Posted work is run before the checks, so the toast is there to be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(login.getString(R.string.enter_mobile_number), ShadowToast.getTextOfLatestToast());
        // A null progress dialog shows that the screen returned before starting a request.
        assertNull(LoginActivity.getProgressFlower(login));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void contactAdminHandsAnIntentOnOrToastsWhenNothingTakesIt() {
        LoginActivity login = typeNumber("");
        login.contactAdminBtn.performClick();
        assertNotNull(shadowOf(login).getNextStartedActivity());

        // From here on, the shadow starts only intents that some activity can handle; with none
        // registered, the next click starts nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        int toasts = ShadowToast.shownToastCount();
        login.contactAdminBtn.performClick();
        assertNull(shadowOf(login).getNextStartedActivity());
        // The second click alone is expected to add two toasts.
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
    }
}
