package com.albeza.common.lib.utils;

/** Short messages to the user. */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showToast(String message) {
        ToastHelper.showToast(message);
    }
}
