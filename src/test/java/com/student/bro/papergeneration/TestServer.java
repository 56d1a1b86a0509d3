/*
 * Runs one PaperServer per JVM on a port the system picks, and gives tests the helpers they share.
 * start points the app's Retrofit base at it through a system property. waitFor pumps
 * Robolectric's main looper until a condition holds. login and storeBoard put into Preference and
 * constant the state the app's own screens would leave. start must run before any API client is
 * built, and login's two posts must come in order, since the OTP sent is the one the server kept
 * for the first.
 */
package com.student.bro.papergeneration;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.student.bro.papergeneration.Constant.constant;
import com.student.bro.papergeneration.Utility.Preference;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.PaperServer;

/** The server stand-in for tests: one per JVM (per Robolectric sandbox), on a free port. */
public final class TestServer {

    /**
     * Null until the first start; after that it is kept for the JVM, so all tests in a sandbox
     * share its accounts and state.
     */
    private static PaperServer server;

    private TestServer() {
    }

    /** Starts the stand-in once and points the app at it (before any RetrofitClient is made). */
    public static synchronized PaperServer start() {
        if (server == null) {
            try {
                // Port 0 lets the system choose a free port; getPort gives the real one for the
                // URL.
                server = new PaperServer(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.start();
            // The trailing slash matters, since Retrofit rejects a base URL that does not end in
            // /.
            System.setProperty("papergeneration.server", "http://127.0.0.1:" + server.getPort() + "/");
            // the host's part: Retrofit picks its Android platform (callbacks on the main looper) on Dalvik
            System.setProperty("java.vm.name", "Dalvik");
        }
        return server;
    }

    /**
     * FileProvider keeps the folders it serves in a static cache, while Robolectric gives each test
     * new folders: a device keeps its folders, so a test that shares a file empties the cache first.
     */
    public static void forgetFileProviderRoots() {
        try {
            // sCache is a private static field of FileProvider, reached by reflection. If the
            // field is missing, the reflective error is rethrown as IllegalStateException.
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static PaperServer server() {
        return start();
    }

    /**
     * Runs the main looper until the condition holds; fails after about 10 s. While it waits, the
     * looper's clock moves on (50 ms a turn), so delayed posts (postDelayed) run too.
     */
    public static void waitFor(BooleanSupplier condition) {
        // This is a wall-clock deadline, not looper time: the looper clock moves 50 ms per turn
        // while real time moves about 10 ms plus the work done.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // idle runs everything due now first, so a condition met by pending work returns at
            // once without moving the clock.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 10 s");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                // The real sleep gives other threads, such as HTTP replies, time to post their
                // results to the looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restoring the interrupt flag keeps the interruption visible after fail throws.
                Thread.currentThread().interrupt();
                fail("interrupted");
            }
        }
    }

    /** Logs a known number in through the server's routes and stores the session as the OTP screen does. */
    public static String login(Context context, String mobile) {
        start();
        // The first post makes the server issue an OTP for the number. getLastOtp reads it back
        // for the verify call.
        post("auth/login?mobile=" + mobile + "&imei_1=test");
        JsonObject data = post("auth/otpverified?mobile=" + mobile + "&otp=" + server.getLastOtp(mobile))
                .getAsJsonObject("data");
        // as OtpVerifyCallback stores it
        String token = data.get("token").getAsString();
        Preference.setBlankValueC(data.get("updated_at").getAsString());
        Preference.setFacebookKey(data.get("mobile").getAsString());
        Preference.setTokenValue(token);
        Preference.setLoggedIn(true);
        return token;
    }

    /** Stores the chosen board, sub-board and standard as the standard screen does (SubjectLauncher). */
    public static void storeBoard(int boardId, int subBoardId, int standardId, String standardName) {
        // Both the static fields in constant and Preference are set, so whichever one a screen
        // reads holds the choice.
        constant.boardid = boardId;
        constant.subboardid = subBoardId;
        constant.standardid = standardId;
        constant.standardName = standardName;
        Preference.setBoardId(boardId);
        Preference.setSubBoard(subBoardId);
        Preference.setStandardId(standardId);
        Preference.setStandardName(standardName);
    }

    private static JsonObject post(String path) {
        try {
            // Parameters go unescaped in the query string, which holds for the digit-only mobiles
            // and OTPs used here. An HTTP error status makes getInputStream throw IOException,
            // which is rethrown as IllegalStateException.
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + "/" + path).openConnection();
            c.setRequestMethod("POST");
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
