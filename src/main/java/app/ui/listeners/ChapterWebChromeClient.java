/*
 * Watches a WebView's load progress. The first time it reaches 100, it marks the callback's
 * ChapterActivity as loaded and schedules a PaperPrintRunnable two seconds later on a Handler for
 * the calling thread.
 */
package app.ui.listeners;

import android.os.Handler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.student.bro.papergeneration.Activity.ChapterActivity;

public final class ChapterWebChromeClient extends WebChromeClient {
    public final PaperResponseCallback callback;

    public ChapterWebChromeClient(PaperResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        super.onProgressChanged(webView, progress);
        // React only once, the first time the page reports full progress
        boolean alreadyProgress = ChapterActivity.isLoadFinished(callback.activity);
        if (!alreadyProgress && progress >= 100) {
            // The flag is set before posting, so later 100% reports skip scheduling a second
            // runnable.
            ChapterActivity.setLoadFinished(callback.activity, true);
            Handler handler = new Handler();
            handler.postDelayed(new PaperPrintRunnable(this), 2000L);
        }
    }
}
