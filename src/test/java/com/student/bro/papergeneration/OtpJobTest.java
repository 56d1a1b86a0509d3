/*
 * Tests OTPverification as the login screen opens it for a known number. codeScreen chains
 * LoginJobTest.typeNumber into the started intent and idles the main looper so that the screen's
 * start-up work runs. Codes are read back from TestServer, so the correct code logs in and a code
 * chosen to differ fails. The session is checked through Preference. The resend test advances the
 * main looper's clock to follow the 30-second countdown that keeps resend disabled.
 */
package com.student.bro.papergeneration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.student.bro.papergeneration.Activity.BoardActivity;
import com.student.bro.papergeneration.Activity.OTPverification;
import com.student.bro.papergeneration.Utility.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class OtpJobTest {

    /**
     * A number the server knows, so the login screen opens the code screen rather than sign-up.
     */
    static final String MOBILE = "9123456780";

    /** The code screen as the login screen opens it for a known number. */
    static OTPverification codeScreen() {
        OTPverification otp = Robolectric.buildActivity(OTPverification.class,
                StartJobTest.nextStarted(LoginJobTest.typeNumber(MOBILE))).setup().get();
        // Work posted at start runs before a test acts on the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return otp;
    }

    static void enter(OTPverification otp, String code) {
        otp.et_otp.setText(code);
        otp.bt_verify.performClick();
    }

    @Test
    public void theServersCodeLogsInAndStoresTheSession() {
        OTPverification otp = codeScreen();
        assertEquals(MOBILE, otp.mobile);
        enter(otp, TestServer.server().getLastOtp(MOBILE));
        assertEquals(BoardActivity.class.getName(), StartJobTest.nextStarted(otp).getComponent().getClassName());
        assertTrue(Preference.isLoggedIn());
        assertFalse(Preference.getToken().isEmpty());
    }

    @Test
    public void aWrongCodeShowsTheServersAnswerAndStoresNoSession() {
        OTPverification otp = codeScreen();
        // The code is picked to differ from the server's: 1111 if the last code is 0000, otherwise
        // 0000.
        String wrong = "0000".equals(TestServer.server().getLastOtp(MOBILE)) ? "1111" : "0000";
        int toasts = ShadowToast.shownToastCount();
        enter(otp, wrong);
        // The refusal arrives asynchronously, so the test waits for any toast beyond those already
        // shown.
        TestServer.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertNull(shadowOf(otp).getNextStartedActivity());
        // An empty token and no login flag show that the failed attempt stored nothing.
        assertEquals("", Preference.getToken());
        assertFalse(Preference.isLoggedIn());
    }

    @Test
    public void anEmptyCodeIsRefusedWithAToastAndBackLeaves() {
        OTPverification otp = codeScreen();
        enter(otp, "");
        assertEquals(otp.getString(R.string.Enter_Otp), ShadowToast.getTextOfLatestToast());
        // A null progress dialog shows the empty code was refused before any request.
        assertNull(OTPverification.getProgressFlower(otp));
        otp.contactadminbtn.performClick();
        assertNotNull(shadowOf(otp).getNextStartedActivity());
        otp.iv_back.performClick();
        assertTrue(otp.isFinishing());
    }

    @Test
    public void resendSendsANewCodeAndRestartsThe30SecondCountdown() {
        OTPverification otp = codeScreen();
        assertFalse(otp.tv_resend.isEnabled());
        // Thirty-one seconds passes the 30-second countdown, so resend becomes enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(otp.tv_resend.isEnabled());

        otp.tv_resend.performClick();
        // The resend request completes off the main thread, and the button turns disabled again
        // when the countdown restarts.
        TestServer.waitFor(() -> !otp.tv_resend.isEnabled());
        assertNotNull(TestServer.server().getLastOtp(MOBILE));
        // At 28 seconds the button is still disabled and at 31 it is enabled, which shows that the
        // countdown restarted at the resend instead of carrying on from the first one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(28));
        assertFalse(otp.tv_resend.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(otp.tv_resend.isEnabled());
    }
}
