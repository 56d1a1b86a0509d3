package app.ui.listeners;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.student.bro.papergeneration.Activity.ChapterActivity;
import com.student.bro.papergeneration.Constant.MarkModel;
import com.student.bro.papergeneration.Model.Standard.StandardListModel;

public final class WatermarkPickListener implements View.OnClickListener {
	public final ChapterActivity key;

	public WatermarkPickListener(ChapterActivity chapterActivity) {
		this.key = chapterActivity;
	}

	@Override
	public void onClick(View view) {
		Intent pdfShareIntent = new Intent(MarkModel.decodeString(""));
		pdfShareIntent.setType(StandardListModel.decodeString(""));
		Intent sendPdfIntent = new Intent(MarkModel.decodeString(""), MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		sendPdfIntent.setType(StandardListModel.decodeString(""));
		// the chooser also offers the media store intent as an extra option
		Intent chooserIntent = Intent.createChooser(pdfShareIntent, MarkModel.decodeString(""));
		chooserIntent.putExtra(StandardListModel.decodeString(""), new Intent[]{sendPdfIntent});
		this.key.startActivityForResult(chooserIntent, 101);
	}
}
