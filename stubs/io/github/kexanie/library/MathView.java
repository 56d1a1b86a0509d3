// Stand-in for the MathView library's io.github.kexanie.library.MathView (not served by any registry
// here): a WebView that shows the text it is given (TeX mixed with HTML) as an HTML page.
package io.github.kexanie.library;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MathView extends WebView {
    private String text;

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }

    public void setText(String text) {
        this.text = text;
        loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
    }

    public String getText() {
        return text;
    }

    // Chooses the TeX engine; the stand-in renders no TeX (it shows the text as HTML), so the
    // choice changes nothing here.
    public void setEngine(int engine) {
    }
}
