/*
 * Tests the two HTML-to-PDF screens. TestActivity prints its WebView page to PDF two seconds after
 * its chrome client reports full progress. The test reports that progress by hand and checks that
 * the progress dialog shown for the print is dismissed. pdfact only displays the HTML it receives
 * in an intent extra.
 */
package com.student.bro.papergeneration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;

import com.student.bro.papergeneration.Activity.TestActivity;
import com.student.bro.papergeneration.Activity.pdfact;
import com.student.bro.papergeneration.Model.Standard.RemarkWiseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PdfJobTest {

    @Test
    public void testActivityGoesToPrintOnceLoadedAndTheHiddenFileNameEndsItInFailure() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        // the host's renderer reports the page loaded; two seconds later the page goes to print
        shadowOf(activity.webView).getWebChromeClient().onProgressChanged(activity.webView, 100);
        // Advancing the main looper by exactly two seconds runs the delayed print.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        // The folder is checked to exist, so the failure comes from the asked path being a
        // directory, not from a missing folder.
        assertTrue(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).isDirectory());
        // the PDF's file name is a hidden string ("" at run time): the asked path is the DCIM folder
        // itself, so no file can be written there and the print ends in failure(), closing the dialog
        assertTrue(shadowOf(progress).hasBeenDismissed());
    }

    @Test
    public void pdfactShowsTheHtmlItIsGiven() {
        String html = "<h1>Unit test</h1><p>1. Define a prime number.</p>";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), pdfact.class)
                .putExtra(RemarkWiseModel.decodeString(""), html);
        pdfact activity = Robolectric.buildActivity(pdfact.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.web);
        // The data handed to loadDataWithBaseURL is compared as a whole, showing the HTML is
        // displayed unchanged.
        assertEquals(html, shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }
}
