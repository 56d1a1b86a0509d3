package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.ChapterActivity;

public final class ProgressCancelClickListener implements View.OnClickListener {
    public final ChapterActivity key;

    public ProgressCancelClickListener(final ChapterActivity chapterActivity) {
        this.key = chapterActivity;
    }

    @Override
    public void onClick(View view) {
        ChapterActivity.getProgressDialog(key).cancel();
    }
}
