package app.ui.listeners;

import com.student.bro.papergeneration.Activity.ChapterActivity;

public final class ChapterRunnable implements Runnable {
    public final ChapterWebChromeClient chapterTask;

    @Override // java.lang.Runnable
    public void run() {
        ChapterActivity.printToPdf(this.chapterTask.callback.key, ChapterActivity.getPaperWebView(this.chapterTask.callback.key), (Boolean) false);
    }

    public ChapterRunnable(ChapterWebChromeClient chapterWebChromeClient) {
        this.chapterTask = chapterWebChromeClient;
    }
}
