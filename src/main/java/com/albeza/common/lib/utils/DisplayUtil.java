package com.albeza.common.lib.utils;

import android.util.TypedValue;

/** Sizes in pixels of the screen the app runs on. */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    public static int dp2px(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                CollectionUtils.getContext().getResources().getDisplayMetrics()));
    }
}
