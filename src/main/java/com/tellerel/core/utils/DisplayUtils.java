/*
 * Static helpers that read the display metrics of the context's resources on every call.
 */
package com.tellerel.core.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Conversions between dp and px, and the screen size in px, from the context's display metrics.
 */
public final class DisplayUtils {

    private DisplayUtils() { }

    /**
     * Adding 0.5 before the int cast rounds to the nearest value for positive input: 10 dp at
     * density 2.75 gives 27.5 + 0.5, which truncates to 28 px.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Same rounding the other way: 28 px at density 2.75 is about 10.18, plus 0.5 truncates to 10
     * dp.
     */
    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
