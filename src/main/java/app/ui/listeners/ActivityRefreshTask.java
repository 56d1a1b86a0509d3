package app.ui.listeners;

import com.student.bro.papergeneration.Activity.ChapterActivity;

public final class ActivityRefreshTask implements Runnable {

    public final ChapterActivity activity;
    public final String qcodesString;

    public ActivityRefreshTask(ChapterActivity chapterActivity, String str) {
        this.activity = chapterActivity;
        this.qcodesString = str;
    }

    @Override
    public void run() {
        ChapterActivity.setQcodesString(this.activity, this.qcodesString);
        ChapterActivity.printToPdf(this.activity, ChapterActivity.getSolutionWebView(this.activity), true);
    }
}
