/*
 * Receives the result of a PDF print job. On success it hands the saved file path and the email
 * flag to the chapter activity; on failure it shows a short toast and closes the activity's
 * progress dialog.
 */
package app.ui.listeners;

import android.print.PdfPrint;
import android.widget.Toast;

import com.student.bro.papergeneration.Activity.ChapterActivity;
import com.student.bro.papergeneration.Model.Login.Data;

public final class PdfPrintCallback implements PdfPrint.CallbackPrint {

    public final ChapterActivity activity;
    public final Boolean emailRequested;

    public PdfPrintCallback(ChapterActivity activity, Boolean emailRequested) {
        this.activity = activity;
        this.emailRequested = emailRequested;
    }

    @Override
    public void success(String path) {
        // emailRequested is unboxed for this test, so a null flag would throw before onPdfCreated
        // runs.
        if (emailRequested) {
            activity.onPdfCreated(emailRequested, path);
        } else {
            activity.onPdfCreated(emailRequested, path);
        }
    }

    @Override
    public void onFailure() {
        Toast.makeText(activity, Data.xorString(""), Toast.LENGTH_SHORT).show();
        ChapterActivity.getProgressDialog(activity).dismiss();
    }
}
