package com.albeza.albeza_v2.util;

import android.text.InputFilter;
import android.text.Spanned;

/** Lets a field hold an amount: digits, with at most two decimals. */
public class AmountInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        return result.matches(pattern()) ? null : "";
    }

    protected String pattern() {
        return "\\d*(\\.\\d{0,2})?";
    }
}
