package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.ChapterActivity;

public final class ChapterCancelListener2 implements View.OnClickListener {
    public final ChapterActivity key;

    public ChapterCancelListener2(final ChapterActivity chapterActivity) {
        this.key = chapterActivity;
    }

    @Override
    public void onClick(View view) {
        ChapterActivity.getProgressDialog(key).cancel();
    }
}
