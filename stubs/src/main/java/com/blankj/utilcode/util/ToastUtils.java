package com.blankj.utilcode.util;

import android.app.Application;
import android.widget.Toast;

/** Stand-in for Blankj's AndroidUtilCode ToastUtils (an AAR): a short toast in the current application. */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        Toast.makeText(currentApplication(), text, Toast.LENGTH_SHORT).show();
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
