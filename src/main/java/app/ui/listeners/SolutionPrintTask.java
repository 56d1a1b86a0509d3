/*
 * Runnable that onPdfCreated posts once the paper PDF is written: it stores on the activity the
 * string it was built with, then prints the solution web view with the solution flag set.
 */
package app.ui.listeners;

import com.student.bro.papergeneration.Activity.ChapterActivity;

public final class SolutionPrintTask implements Runnable {

    public final ChapterActivity activity;
    public final String qcodesString;

    public SolutionPrintTask(ChapterActivity chapterActivity, String qcodesString) {
        this.activity = chapterActivity;
        this.qcodesString = qcodesString;
    }

    @Override
    public void run() {
        ChapterActivity.setQcodesString(this.activity, this.qcodesString);
        ChapterActivity.printToPdf(this.activity, ChapterActivity.getSolutionWebView(this.activity), true);
    }
}
