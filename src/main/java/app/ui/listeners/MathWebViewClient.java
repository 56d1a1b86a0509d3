package app.ui.listeners;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.student.bro.papergeneration.Utility.MathView1;

public final class MathWebViewClient
  extends WebViewClient
{
  public final MathView1 mathView;
  
  public MathWebViewClient(MathView1 paramMathView)
  {
    mathView = paramMathView;
  }
  
  @Override
  public void onPageFinished(WebView paramWebView, String paramString)
  {
    super.onPageFinished(paramWebView, paramString);
    mathView.pageLoaded = true;
    mathView.updateTextSize();
    mathView.updateText();
    mathView.updateTextColor();
    if (mathView.onLoadListener != null) {
      mathView.onLoadListener.onPageLoaded();
    }
  }
}
