/*
 * Converts dp and sp to whole pixels with a context's display metrics, the application's by
 * default; for example 7 dp at density 1.5 is 10.5, which rounds to 11 px.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.util.TypedValue;

/** Sizes in pixels of the screen the app runs on. */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    public static int dp2px(float dp) {
        return dp2px(dp, CollectionUtils.getContext());
    }

    public static int dp2px(float dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int sp2px(float sp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()));
    }
}
