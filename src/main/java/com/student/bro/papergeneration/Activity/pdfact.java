/*
 * Shows an HTML string passed in the launching intent inside a WebView, with JavaScript turned on.
 */
package com.student.bro.papergeneration.Activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.student.bro.papergeneration.Model.QuestionsItem;
import com.student.bro.papergeneration.Model.Standard.RemarkWiseModel;
import com.student.bro.papergeneration.R;

public final class pdfact extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_pdfact);
        // This is null if the extra is missing.
        String html = getIntent().getStringExtra(RemarkWiseModel.decodeString(""));
        WebView webView = findViewById(R.id.web);
        // With a null base URL, the page has no origin to resolve relative links against. The MIME
        // type and encoding come from decoded strings.
        webView.loadDataWithBaseURL(null, html, QuestionsItem.decodeString(""), RemarkWiseModel.decodeString(""), null);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
    }
}
