package com.albeza.albeza_v2.util;

import com.albeza.albeza_v2.bean.WithdrawCashInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The withdrawal fee, by the rule the server charges: the amount times the account's rate (in percent), rounded
 * half up to the cent, plus the account's fixed fee per withdrawal.
 */
public final class FeeCalculator {

    private static final BigDecimal HUNDRED = new BigDecimal(100);

    private FeeCalculator() {
    }

    public static BigDecimal calculateFee(WithdrawCashInfo cashInfo, BigDecimal amount) {
        BigDecimal rate = cashInfo.getFee_rate() == null ? BigDecimal.ZERO : cashInfo.getFee_rate();
        BigDecimal fixed = cashInfo.getSingle_fee() == null ? BigDecimal.ZERO : cashInfo.getSingle_fee();
        return amount.multiply(rate).divide(HUNDRED, 2, RoundingMode.HALF_UP).add(fixed).setScale(2, RoundingMode.HALF_UP);
    }
}
