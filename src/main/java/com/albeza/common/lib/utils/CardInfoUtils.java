package com.albeza.common.lib.utils;

/** Card numbers, and a card holder's name and ID-card number shown masked. */
public final class CardInfoUtils {

    private CardInfoUtils() {
    }

    /** A bank card number: 12 to 19 digits whose Luhn check digit agrees. */
    public static boolean isBankCardValid(String cardNo) {
        if (cardNo == null || !cardNo.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = cardNo.length() - 1, n = 0; i >= 0; i--, n++) {
            int digit = cardNo.charAt(i) - '0';
            if (n % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /** All but the first character hidden: "王立华" → "王**". */
    public static String maskName(String name) {
        return name.length() <= 1 ? name : name.charAt(0) + "*".repeat(name.length() - 1);
    }

    /** All but the first 4 and last 4 characters hidden. */
    public static String maskIdCard(String idCard) {
        return idCard.length() <= 8 ? idCard
                : idCard.substring(0, 4) + "*".repeat(idCard.length() - 8) + idCard.substring(idCard.length() - 4);
    }
}
