/*
 * Runs once after the splash delay and picks the first screen from stored preferences. A logged-in
 * user with a saved board goes to SubjectActivity with the saved board, sub-board and standard. A
 * logged-in user without a board goes to BoardActivity, and anyone else goes to LoginActivity.
 */
package app.ui.listeners;

import com.student.bro.papergeneration.Activity.BoardActivity;
import com.student.bro.papergeneration.Activity.LoginActivity;
import com.student.bro.papergeneration.Utility.Preference;

/**
 * Splash screen route task
 * Opens the subject, board or login screen depending on the saved preferences
 */
public final class SplashRouteTask implements Runnable {

    public final SplashCallback splashCallback;

    public SplashRouteTask(SplashCallback callback) {
        this.splashCallback = callback;
    }

    @Override
    public void run() {
        if (Preference.isLoggedIn()) {
            // A board id of zero or less counts as no board chosen; for example, a stored id of 3
            // opens the subject screen directly.
            if (Preference.getBoardId() > 0) {
                android.content.Intent intent = new android.content.Intent(
                    splashCallback.splash.context, 
                    com.student.bro.papergeneration.Activity.SubjectActivity.class
                );
                // These extras are read from preferences at launch, so SubjectActivity gets the
                // last saved selection.
                intent.putExtra("BoardId", Preference.getBoardId());
                intent.putExtra("SubBoardId", Preference.getSubBoard());
                intent.putExtra("StandardName", Preference.getStandardName());
                intent.putExtra("StandardId", Preference.getStandardIdValue());
                splashCallback.splash.startActivity(intent);
            } else {
                splashCallback.splash.startActivity(new android.content.Intent(
                    splashCallback.splash.context, 
                    BoardActivity.class
                ));
            }
            // Finishing the splash keeps it off the back stack, so pressing back leaves the app
            // instead of returning here.
            splashCallback.splash.finish();
        } else {
            splashCallback.splash.startActivity(new android.content.Intent(
                splashCallback.splash, 
                LoginActivity.class
            ));
            splashCallback.splash.finish();
        }
    }
}
