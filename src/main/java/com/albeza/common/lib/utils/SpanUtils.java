/*
 * Appends text to one SpannableStringBuilder and remembers where the last piece began; each style
 * setter spans from that start to the current end, so a setter must follow the append it belongs
 * to, and create returns the same builder rather than a copy.
 */
package com.albeza.common.lib.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * Builds a styled text piece by piece: each setter styles the piece appended last.
 */
public class SpanUtils {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int start;

    public SpanUtils append(CharSequence text) {
        start = builder.length();
        builder.append(text);
        return this;
    }

    public SpanUtils appendLine() {
        return append("\n");
    }

    private SpanUtils style(Object span) {
        // EXCLUSIVE_EXCLUSIVE keeps later appends outside the span, so a color set on "ab" does
        // not spread to a following "cd".
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        return style(new ForegroundColorSpan(color));
    }

    public SpanUtils setFontSize(int size, boolean isDp) {
        return style(new AbsoluteSizeSpan(size, isDp));
    }

    public SpanUtils setBold() {
        return style(new StyleSpan(android.graphics.Typeface.BOLD));
    }

    public SpanUtils setClickSpan(ClickableSpan clickSpan) {
        return style(clickSpan);
    }

    public SpannableStringBuilder create() {
        return builder;
    }
}
