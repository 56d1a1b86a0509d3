package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.ChapterActivity;

public final class ChapterClickListener implements View.OnClickListener {

    public final ChapterActivity activity;

    public ChapterClickListener(ChapterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onChapterClick();
    }
}
