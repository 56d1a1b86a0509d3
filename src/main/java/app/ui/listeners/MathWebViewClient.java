/*
 * When the WebView finishes loading, marks the MathWebView as loaded, reapplies its text size,
 * text and text color in that order, then calls its load listener if one is set.
 */
package app.ui.listeners;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.student.bro.papergeneration.Utility.MathWebView;

public final class MathWebViewClient
  extends WebViewClient
{
  public final MathWebView mathView;
  
  public MathWebViewClient(MathWebView view)
  {
    mathView = view;
  }
  
  @Override
  public void onPageFinished(WebView webView, String url)
  {
    super.onPageFinished(webView, url);
    mathView.pageLoaded = true;
    mathView.updateTextSize();
    mathView.updateText();
    mathView.updateTextColor();
    if (mathView.onLoadListener != null) {
      mathView.onLoadListener.onPageLoaded();
    }
  }
}
