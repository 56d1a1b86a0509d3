package app.ui.listeners;

import android.view.View;

import com.student.bro.papergeneration.Activity.ChapterActivity;

public final class ChapterCancelListener implements View.OnClickListener {
	public final ChapterActivity key;

	public ChapterCancelListener(ChapterActivity chapterActivity) {
		this.key = chapterActivity;
	}

	@Override
	public void onClick(View view) {
		ChapterActivity.getChapterDialog(this.key).cancel();
	}
}
