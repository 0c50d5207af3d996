package com.ixvera.base.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact money arithmetic.
 */
public class MoneyUtils {

    /** a × b, rounded half-up to 2 decimals. */
    public static BigDecimal mul(double a, double b) {
        return new BigDecimal(Double.toString(a)).multiply(new BigDecimal(Double.toString(b)))
                .setScale(2, RoundingMode.HALF_UP);
    }
}
