package com.albeza.albeza_v2.util;

import android.os.SystemClock;

import com.albeza.albeza_v2.constants.ParamKeys;

/** Drops a second tap that comes too soon after the first. */
public final class ClickHelper {

    private static long lastClick;

    private ClickHelper() {
    }

    /** False within {@link ParamKeys#DOUBLE_CLICK_INTERVAL} ms of the last valid click. */
    public static boolean isValidClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClick != 0 && now - lastClick < ParamKeys.DOUBLE_CLICK_INTERVAL) {
            return false;
        }
        lastClick = now;
        return true;
    }
}
