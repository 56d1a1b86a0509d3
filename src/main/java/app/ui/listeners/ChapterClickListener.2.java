package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.ChapterActivity;

public final class ChapterClickListener implements View.OnClickListener {
    public final ChapterActivity chapterActivity;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ChapterActivity.getDialog().dismiss();
        this.chapterActivity.dialogOpen = false;
        if (!ChapterActivity.flag) {
            this.chapterActivity.handleUnflagged();
        } else {
            this.chapterActivity.handleFlagged();
        }
    }

    public ChapterClickListener(ChapterActivity chapterActivity2) {
        this.chapterActivity = chapterActivity2;
    }
}
