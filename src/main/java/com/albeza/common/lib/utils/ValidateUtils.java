package com.albeza.common.lib.utils;

/** Checks of the numbers typed into a card form. */
public final class ValidateUtils {

    private static final ValidateUtils INSTANCE = new ValidateUtils();
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECKS = "10X98765432";

    private ValidateUtils() {
    }

    public static ValidateUtils getInstance() {
        return INSTANCE;
    }

    /** A bank account number: 9 to 30 digits. */
    public boolean isBankCardNo(String cardNo) {
        return cardNo != null && cardNo.matches("\\d{9,30}");
    }

    /**
     * Whether the text is not a valid resident ID-card number: 17 digits and a check character (a digit or X)
     * that agrees with them.
     */
    public boolean isInvalidIdCard(String idCard) {
        if (idCard == null || !idCard.matches("\\d{17}[\\dXx]")) {
            return true;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(idCard.charAt(17)) != ID_CHECKS.charAt(sum % 11);
    }
}
