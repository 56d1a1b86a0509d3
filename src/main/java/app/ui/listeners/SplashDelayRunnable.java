/*
 * Polls for network access on the splash screen. Once the network is available it starts loading
 * and removes pending handler work; otherwise it reposts the screen's delayRunnable to retry after
 * 100 ms.
 */
package app.ui.listeners;

import com.student.bro.papergeneration.Activity.SplashScreen;
import com.student.bro.papergeneration.Utility.Utill;

public final class SplashDelayRunnable implements Runnable {

    public final SplashScreen screen;

    @Override
    public void run() {
        if (Utill.isNetworkAvailable(screen)) {
            SplashScreen.startLoading(screen);
            // Passing null removes every pending callback and message on this handler,
            // delayRunnable included.
            screen.handler.removeCallbacksAndMessages(null);
            screen.handler.removeCallbacks(screen.delayRunnable);
        } else {
            // Check again in 100 ms until the network is available
            screen.handler.postDelayed(screen.delayRunnable, 100);
        }
    }

    public SplashDelayRunnable(SplashScreen screen) {
        this.screen = screen;
    }
}
