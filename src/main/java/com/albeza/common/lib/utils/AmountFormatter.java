package com.albeza.common.lib.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money and rate texts. {@code format} keeps the text as typed (a check on the number of decimals reads it);
 * {@code formatAmount} gives two decimals, without grouping, so that the text reads back as a number.
 */
public final class AmountFormatter {

    private AmountFormatter() {
    }

    /** The text as given, trimmed; "0.00" for none. */
    public static String format(String value) {
        return value == null || value.trim().isEmpty() ? "0.00" : value.trim();
    }

    /** Two decimals, rounded half up; "0.00" for none. */
    public static String formatAmount(String value) {
        return value == null || value.trim().isEmpty() ? "0.00" : formatAmount(new BigDecimal(value.trim()));
    }

    public static String formatAmount(BigDecimal value) {
        return value == null ? "0.00" : value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatDoubleAmount(double value) {
        return formatAmount(BigDecimal.valueOf(value));
    }
}
