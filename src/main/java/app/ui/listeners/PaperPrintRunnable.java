/*
 * Calls ChapterActivity.printToPdf with the activity and its paper WebView. Both are reached
 * through the callback held by the given ChapterWebChromeClient, and both are looked up each time
 * the runnable runs.
 */
package app.ui.listeners;

import com.student.bro.papergeneration.Activity.ChapterActivity;

public final class PaperPrintRunnable implements Runnable {
    public final ChapterWebChromeClient chapterTask;

    @Override // java.lang.Runnable
    public void run() {
        ChapterActivity.printToPdf(this.chapterTask.callback.activity, ChapterActivity.getPaperWebView(this.chapterTask.callback.activity), false);
    }

    public PaperPrintRunnable(ChapterWebChromeClient chapterWebChromeClient) {
        this.chapterTask = chapterWebChromeClient;
    }
}
