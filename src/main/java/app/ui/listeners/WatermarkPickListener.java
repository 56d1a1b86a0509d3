/*
 * Opens a chooser for the watermark image in the generate dialog: a picking intent, plus an images
 * intent on the media store offered as an extra choice, both given the same type. The picked
 * result comes back to ChapterActivity.onActivityResult, which stores the uri and shows it in the
 * watermark image view.
 */
package app.ui.listeners;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.student.bro.papergeneration.Activity.ChapterActivity;
import com.student.bro.papergeneration.Constant.MarkModel;
import com.student.bro.papergeneration.Model.Standard.StandardListModel;

public final class WatermarkPickListener implements View.OnClickListener {
	public final ChapterActivity activity;

	public WatermarkPickListener(ChapterActivity chapterActivity) {
		this.activity = chapterActivity;
	}

	@Override
	public void onClick(View view) {
		Intent pickIntent = new Intent(MarkModel.decodeString(""));
		pickIntent.setType(StandardListModel.decodeString(""));
		Intent mediaIntent = new Intent(MarkModel.decodeString(""), MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		mediaIntent.setType(StandardListModel.decodeString(""));
		// the chooser also offers the media store intent as an extra option
		Intent chooserIntent = Intent.createChooser(pickIntent, MarkModel.decodeString(""));
		chooserIntent.putExtra(StandardListModel.decodeString(""), new Intent[]{mediaIntent});
		// 101 must match the watermark branch of ChapterActivity.onActivityResult; 105 there
		// belongs to the logo.
		this.activity.startActivityForResult(chooserIntent, 101);
	}
}
