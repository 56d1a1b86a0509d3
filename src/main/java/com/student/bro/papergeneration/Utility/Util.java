/*
 * Converts between dp, sp and pixels, each method reading the display metrics of the given
 * context.
 */
package com.student.bro.papergeneration.Utility;

import android.content.Context;
import android.util.TypedValue;

public final class Util {

    public static float dpToPixels(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static float spToPixels(Context context, int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static float pixelsToDp(float px, Context context) {
        // The inverse of dpToPixels: on a screen of density 2.0, 30 px gives 15 dp.
        return px / context.getResources().getDisplayMetrics().density;
    }
}
