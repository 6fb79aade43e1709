package com.albeza.albeza_v2.util;

/** Lets a field hold a rate: at most three integer digits and two decimals. */
public class RateInputFilter extends AmountInputFilter {

    @Override
    protected String pattern() {
        return "\\d{0,3}(\\.\\d{0,2})?";
    }
}
