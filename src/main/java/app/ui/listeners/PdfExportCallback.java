/*
 * Receives the result of a web-view-to-PDF export started elsewhere with a progress dialog. Either
 * outcome closes that dialog, but only success opens the written file.
 */
package app.ui.listeners;

import android.app.ProgressDialog;

import com.razorpay.R;
import com.student.bro.papergeneration.Activity.TestActivity;
import com.student.bro.papergeneration.Constant.ChaptersItem;
import com.webviewtopdf.PdfView;

/**
 * Closes the loading dialog and opens the generated PDF file.
 */
public final class PdfExportCallback implements PdfView.Callback {

    public final TestActivity activity;
    public final ProgressDialog dialog;

    public PdfExportCallback(TestActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override public void success(String filePath) {
        dialog.dismiss();
        // The file is opened from the path reported by the export, with the app_name string and
        // the decoded ChaptersItem string passed alongside.
        PdfView.openPdfFile(activity, activity.getString(R.string.app_name), ChaptersItem.decodeString(""), filePath);
    }

    @Override public void failure() {
        // The dialog is closed and no message is shown for a failed export.
        dialog.dismiss();
    }
}
