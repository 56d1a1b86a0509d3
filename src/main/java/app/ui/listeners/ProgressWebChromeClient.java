/*
 * Watches a WebView's page-load progress and, the first time loading reaches 100 percent,
 * schedules the print step two seconds later.
 */
package app.ui.listeners;

import android.os.Handler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.student.bro.papergeneration.Activity.TestActivity;

public final class ProgressWebChromeClient extends WebChromeClient {

    public final TestActivity activity;

    public ProgressWebChromeClient(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // The activity's attached flag is set before posting, so later progress reports of 100 do
        // not schedule a second print.
        if (!TestActivity.getChromeClientAttached(activity) && newProgress >= 100) {
            TestActivity.setChromeClientAttached(activity, true);
            new Handler().postDelayed(new PrintPageRunnable(this), 2000L);
        }
    }
}
