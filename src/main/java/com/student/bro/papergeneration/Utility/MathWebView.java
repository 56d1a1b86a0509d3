/*
 * A transparent WebView that shows text through a page it loads at start-up. It then sends the
 * text, its size and its colour to that page by loading further URLs. These updates go out only
 * while pageLoaded is true. The flag starts false, and because it is public and volatile it can be
 * set from another class or thread. Until then the setters only store their values. Every touch
 * event is consumed, and only a short tap that stays within a small distance becomes a click.
 */
package com.student.bro.papergeneration.Utility;

import app.ui.listeners.MathWebViewClient;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.student.bro.papergeneration.Constant.MarkModel;

public final class MathWebView extends WebView {

    /**
     * Sets the unit that setTextSize converts from. Changing it afterwards does not rescale a size
     * that is already stored, so set it before calling setTextSize.
     */
    private Scale pixelScaleType;

    private float textSize;

    private String text;

    private String textColor;

    /**
     * True from finger-down until the finger moves more than TOUCH_SLOP away. onTouchEvent checks
     * it on finger-up.
     */
    private boolean clickPending;

    private float touchDownX;

    private float touchDownY;

    private long touchDownTime;

    public volatile boolean pageLoaded;

    private static final String EMPTY = "";

    private static final int DEFAULT_TEXT_SIZE = 16;

    /**
     * Measured in dp, because distance converts its pixel result to dp before this comparison is
     * made.
     */
    private static final int TOUCH_SLOP = 15;

    /**
     * The most milliseconds allowed between down and up for the touch still to count as a click.
     */
    private static final int CLICK_TIMEOUT = 1000;

    public OnLoadListener onLoadListener;

    public MathWebView(final Context context) {
        super(context);
        init();
    }

    public MathWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    //Methods for initial settings
    private void init() {

        setBackgroundColor(Color.TRANSPARENT);

        // Set before the setters below so that they only store their values and send nothing to a
        // page that is not there yet.
        pageLoaded = false;
        // Must come before setTextSize, which converts by this scale. With a null scale neither
        // branch would run and textSize would stay 0.
        pixelScaleType = Scale.SCALE_DP;

        setText(EMPTY);
        setTextSize(DEFAULT_TEXT_SIZE);
        setTextColor(EMPTY);


        getSettings().setLoadWithOverviewMode(true);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setAppCachePath(getContext().getCacheDir().getAbsolutePath());
        getSettings().setAppCacheEnabled(true);
        // Uses a cached copy when one exists and goes to the network only when it does not.
        getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Clicks come only from the tap detection in onTouchEvent, which calls performClick
        // directly.
        setClickable(false);
        setLongClickable(false);
        getSettings().setUseWideViewPort(true);

        // The starting page's URL is built by TinyDB.decodeString, which passes its argument on to
        // BuildConfig's decoder.
        loadUrl(TinyDB.decodeString(EMPTY));

        // The client receives this view, so it can reach the public pageLoaded and onLoadListener
        // fields.
        setWebViewClient(new MathWebViewClient(this));

        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);

    }

    /**
     * Set the text to display and push it to the webview.
     *
     * @param text the text to render
     */
    public void setText(final String text) {
        // The text is stored even before the page loads. updateText sends nothing until pageLoaded
        // is true, so the text has to be sent again, for example by calling updateText, once the
        // page is ready.
        this.text = text;
        updateText();
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(final int textSize) {
        // A size of zero or less calls this method once more with 16, which passes the check.
        // Example: with SCALE_DP on a screen of density 2.0, a size of 16 is stored as 32 pixels.
        if (textSize > 0) {
            if (pixelScaleType == Scale.SCALE_DP) {
                this.textSize = Util.dpToPixels(getContext(), textSize);
            } else if (pixelScaleType == Scale.SCALE_SP) {
                this.textSize = Util.spToPixels(getContext(), textSize);
            }
            updateTextSize();
        } else {
            setTextSize(DEFAULT_TEXT_SIZE);
        }
    }

    public String getText() {
        return text;
    }

    public OnLoadListener getOnLoadListener() {
        return onLoadListener;
    }

    public void setOnLoadListener(final OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    /**
     * Get current text color.
     *
     * @return text color value
     * @category Getter
     */
    public String getTextColor() {
        return textColor;
    }

    /**
     * Set the text color.
     *
     * @param textColor color to display text in.
     * @category Setter
     */
    public void setTextColor(final String textColor) {

        if (textColor == null || textColor.trim().isEmpty()) {
            setTextColor(EMPTY);
        } else {
            this.textColor = textColor;
            updateTextColor();
        }
    }

    public void setPixelScaleType(Scale pixelScaleType) {
        this.pixelScaleType = pixelScaleType;
    }

    public Scale getPixelScaleType() {
        return pixelScaleType;
    }

    /**
     * Update the text in the webview after load
     */
    public void updateText() {
        if (pageLoaded) {
            // The URL is a prefix built by MarkModel.decodeString, then the current text, then a
            // suffix built by TinyDB.decodeString, joined into a single string.
            loadUrl(MarkModel.decodeString(EMPTY) + getText() + TinyDB.decodeString(EMPTY));
        }
    }

    /**
     * Update the text color in the webview after load
     */
    public void updateTextColor() {
        if (pageLoaded) {
            loadUrl(MarkModel.decodeString(EMPTY) + getTextColor() + TinyDB.decodeString(EMPTY));
        }
    }

    /**
     * Update the text size in the webview after load
     */
    public void updateTextSize() {
        if (pageLoaded) {
            // Sends the size in pixels as setTextSize converted it, not the dp or sp value the
            // caller passed in.
            loadUrl(MarkModel.decodeString(EMPTY) + getTextSize() + TinyDB.decodeString(EMPTY));
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {

        final int action = event.getAction();

        // Records where and when the finger went down, and marks a click as pending.
        if (action == MotionEvent.ACTION_DOWN) {
            touchDownTime = System.currentTimeMillis();
            touchDownX = event.getX();
            touchDownY = event.getY();
            clickPending = true;
        } else if (action == MotionEvent.ACTION_MOVE) {
            // Example: a move of 30 px on a screen of density 1.5 is 20 dp, which is more than 15,
            // so the click is cancelled for the rest of this gesture.
            if (clickPending && distance(touchDownX, touchDownY, event.getX(), event.getY()) > TOUCH_SLOP) {
                clickPending = false;
            }
        } else if (action == MotionEvent.ACTION_UP) {
            final long upTime = System.currentTimeMillis();
            // A click needs both an up within 1000 ms of the down and no move beyond the slop.
            // ACTION_CANCEL and all other actions leave everything unchanged.
            if (upTime - touchDownTime < CLICK_TIMEOUT && clickPending) {
                performClick();
            }
        }

        // Always consume the event
        return true;

    }

    private float distance(final float touchDownX, final float touchDownY, final float x, final float y) {
        final float deltaX = touchDownX - x;
        final float deltaY = touchDownY - y;
        // This is the straight-line distance in pixels; for example, deltas of 9 and 12 give 15
        // px. The result is then divided by the screen density so it can be compared with
        // TOUCH_SLOP in dp.
        final float distance = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);
        return Util.pixelsToDp(distance, getContext());
    }

    /**
     * init sets SCALE_DP as the default.
     */
    public enum Scale {
        SCALE_DP, SCALE_SP
    }

    public interface OnLoadListener {

        /**
         * Called when the page has finished loading.
         */
        void onPageLoaded();

    }

}
