package com.albeza.common.lib.utils;

import android.widget.Toast;

/** Short messages to the user. */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void showToast(String message) {
        Toast.makeText(CollectionUtils.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** A message that stays a little longer. */
    public static void showTip(String message) {
        Toast.makeText(CollectionUtils.getContext(), message, Toast.LENGTH_LONG).show();
    }
}
