package com.albeza.common.lib.utils;

import android.content.Context;

/** Starts a styled text with its first piece. */
public final class SpannableHelper {

    private SpannableHelper() {
    }

    public static SpanUtils getBuilder(Context context, CharSequence firstText) {
        return new SpanUtils().append(firstText);
    }
}
