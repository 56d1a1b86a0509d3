/*
 * Shows HTML in a WebView with JavaScript enabled and, when the print button is tapped, exports
 * that WebView to a PDF file. onCreate inflates the layout, wires the button to a listener holding
 * this activity, loads the content and, on Lollipop or later, attaches a progress chrome client
 * after clearing chromeClientAttached. printWebPage builds a target directory under the public
 * DCIM folder, shows a progress dialog and passes the WebView, directory and a callback holding
 * the dialog to PdfView.createWebPrintJob. Static accessors let other classes read and set
 * chromeClientAttached.
 */
package com.student.bro.papergeneration.Activity;

import app.ui.listeners.PdfExportCallback;
import app.ui.listeners.ProgressWebChromeClient;
import app.ui.listeners.TestActivityClickListener;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.student.bro.papergeneration.BuildConfig;
import com.student.bro.papergeneration.Constant.MarkModel;
import com.student.bro.papergeneration.R;
import com.webviewtopdf.PdfView;

import java.io.File;

public final class TestActivity extends AppCompatActivity {
    public boolean printReady;
    public WebView webView;
    public String htmlContent;
    private boolean chromeClientAttached;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // This must come after setContentView, otherwise findViewById finds no button.
        findViewById(R.id.btnPrint)
                .setOnClickListener(new TestActivityClickListener(this));

        webView = findViewById(R.id.webView);
        htmlContent = "";
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // htmlContent is empty at this point, so the WebView starts blank; the base and history
        // URLs are null.
        this.webView.loadDataWithBaseURL(null,
                htmlContent,
                BuildConfig.decodeString(""),
                MarkModel.decodeString(""),
                null);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        if (this.webView != null
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The flag is cleared just before the client is attached; below Lollipop no client is
            // set and the flag keeps its default false.
            this.chromeClientAttached = false;
            this.webView.setWebChromeClient(new ProgressWebChromeClient(this));
        }
    }

    public void printWebPage() {
        // Inserting at index 0 of an empty builder equals appending, so the path is the DCIM name
        // followed by the decoded suffix.
        File dir = Environment.getExternalStoragePublicDirectory(
                new StringBuilder()
                        .insert(0, Environment.DIRECTORY_DCIM)
                        .append(BuildConfig.decodeString(""))
                .toString());
        MarkModel.decodeString("");

        // The dialog is shown before the job starts and is handed to the callback together with
        // this activity.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(BuildConfig.decodeString(""));
        progressDialog.show();

        PdfView.createWebPrintJob(this, this.webView, dir, MarkModel.decodeString(""),
                new PdfExportCallback(this, progressDialog));
    }

    // Scale percentage of the device width relative to a 360px-wide reference layout.
    private int icA3ScalePercentFromDeviceWidth() {
        int mWebWidth = 360;
        int deviceWidth = getSystemService(WindowManager.class).getDefaultDisplay().getWidth();

        // Example: a 720 px wide display gives 720.0 / 360.0 = 2.0, then 200; 400 px gives 1.111…
        // and intValue truncates 111.1 to 111.
        Double val = new Double(deviceWidth) / new Double(mWebWidth);

        val = val * 100d;
        return val.intValue();
    }

    /**
     * Exposes the private flag to code outside this class.
     */
    public static boolean getChromeClientAttached(TestActivity activity) {
        return activity.chromeClientAttached;
    }

    /**
     * Returns the stored value so a caller can use it inline.
     */
    public static boolean setChromeClientAttached(TestActivity activity, boolean attached) {
        activity.chromeClientAttached = attached;
        return attached;
    }

}
