// Stand-in for the webviewtopdf library's com.webviewtopdf.PdfView (not served by any registry here):
// prints a WebView's page into a PDF file in the given folder (through android.print.PdfPrint) and
// reports the file's path; openPdfFile offers the file to a PDF viewer.
package com.webviewtopdf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.print.PdfPrint;
import android.print.PrintAttributes;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

public class PdfView {
    public interface Callback {
        void success(String path);

        void failure();
    }

    public static void createWebPrintJob(Activity activity, WebView webView, File directory, String fileName,
            final Callback callback) {
        PrintAttributes attributes = new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build();
        new PdfPrint(attributes).print(webView.createPrintDocumentAdapter(fileName), directory, fileName,
                new PdfPrint.CallbackPrint() {
                    @Override
                    public void success(String path) {
                        callback.success(path);
                    }

                    @Override
                    public void onFailure() {
                        callback.failure();
                    }
                });
    }

    // Shows the title and message; "OK" hands the file to a PDF viewer (a content uri from the app's
    // FileProvider, whose authority is the package name).
    public static void openPdfFile(final Activity activity, String title, String message, final String path) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName(), new File(path));
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, "application/pdf");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(activity, "No app here opens a PDF file", Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
