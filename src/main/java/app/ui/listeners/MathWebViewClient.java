package app.ui.listeners;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.student.bro.papergeneration.Utility.MathView1;

public final class MathWebViewClient
  extends WebViewClient
{
  public final MathView1 mathView;
  
  public MathWebViewClient(MathView1 view)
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
