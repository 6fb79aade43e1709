package com.albeza.common.lib.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money and rate texts. {@code format} keeps the text as typed and gives it at least two decimals ("5" is "5.00",
 * "12.500" stays), so that a check on the number of decimals reads it; {@code formatAmount} gives two decimals,
 * without grouping, so that the text reads back as a number.
 */
public final class AmountFormatter {

    private AmountFormatter() {
    }

    /** The text as typed, trimmed, with zeros added up to two decimals ("5" is "5.00"); "0.00" for none. */
    public static String format(String value) {
        if (value == null || value.trim().isEmpty()) {
            return "0.00";
        }
        String text = value.trim();
        int decimals = text.indexOf('.') < 0 ? 0 : text.length() - text.indexOf('.') - 1;
        return (text.indexOf('.') < 0 ? text + "." : text) + "00".substring(Math.min(2, decimals));
    }

    /** As {@link #format(String)}: typed text for a number check and for {@code new BigDecimal}. */
    public static String normalize(String value) {
        return format(value);
    }

    /** As {@link #format(String)}. */
    public static String toNumber(String value) {
        return format(value);
    }

    public static String format(double value) {
        return format(BigDecimal.valueOf(value));
    }

    /** A number for reading: no trailing zeros ("50", "6.5"); "0" for none. */
    public static String formatNumber(BigDecimal value) {
        return value == null ? "0" : value.stripTrailingZeros().toPlainString();
    }

    /** Compares two numbers, none counting as zero. */
    public static int compare(BigDecimal a, BigDecimal b) {
        return (a == null ? BigDecimal.ZERO : a).compareTo(b == null ? BigDecimal.ZERO : b);
    }

    /** The number as plain text with at least two decimals, further ones kept; "0.00" for none. */
    public static String format(BigDecimal value) {
        return value == null ? "0.00" : value.setScale(Math.max(2, value.scale())).toPlainString();
    }

    /** A cost as plain text; "" for none. */
    public static String formatCost(BigDecimal value) {
        return value == null ? "" : value.toPlainString();
    }

    /** A share as plain text; "" for none. */
    public static String formatShare(BigDecimal value) {
        return value == null ? "" : value.toPlainString();
    }

    /** A value for an edit field: plain text, "" for none. */
    public static String formatDecimal(BigDecimal value) {
        return formatCost(value);
    }

    /** A typed rate as a number's text, "0" for none. */
    public static String normalizeRate(String text) {
        return toDecimalString(text);
    }

    /** Typed cost text as a number's text; "0" for none or for text that is no number yet ("."). */
    public static String parseCost(String text) {
        return toDecimalString(text);
    }

    public static String parseShare(String text) {
        return toDecimalString(text);
    }

    /** The text when it reads as a number, else "0". */
    public static String toDecimalString(String text) {
        try {
            return new BigDecimal(text.trim()).toPlainString();
        } catch (NullPointerException | NumberFormatException e) {
            return "0";
        }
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
