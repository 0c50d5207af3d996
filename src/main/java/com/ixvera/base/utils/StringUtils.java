package com.ixvera.base.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

/**
 * String helpers: empty checks, safe number parsing, "万" count shortening, Chinese numerals.
 */
public class StringUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};

    /** True for null, "" and whitespace only. */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** The number, or 0 when s is not one (decimals are truncated). */
    public static int toInt(String s) {
        if (isEmpty(s)) {
            return 0;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(s.trim());
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }

    /** The number, or 0 when s is not one. */
    public static double toDouble(String s) {
        if (isEmpty(s)) {
            return 0;
        }
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean isMobileNO(String s) {
        return s != null && MOBILE.matcher(s.trim()).matches();
    }

    public static boolean isEvenNumber(int n) {
        return n % 2 == 0;
    }

    /** Counts of 10000 and more as "1.2万" (one decimal, cut off), 10^8 and more as "亿". */
    public static String getWanStr(long n) {
        return getWanStr(BigDecimal.valueOf(n));
    }

    public static String getWanStr(double n) {
        return getWanStr(BigDecimal.valueOf(n));
    }

    /** As {@link #getWanStr(long)}; text that is not a number is returned as it is ("0" for empty). */
    public static String getWanStr(String s) {
        if (isEmpty(s)) {
            return "0";
        }
        try {
            return getWanStr(new BigDecimal(s.trim()));
        } catch (NumberFormatException e) {
            return s;
        }
    }

    private static String getWanStr(BigDecimal n) {
        BigDecimal abs = n.abs();
        if (abs.compareTo(BigDecimal.valueOf(100000000L)) >= 0) {
            return plain(n.divide(BigDecimal.valueOf(100000000L), 1, RoundingMode.DOWN)) + "亿";
        }
        if (abs.compareTo(BigDecimal.valueOf(10000L)) >= 0) {
            return plain(n.divide(BigDecimal.valueOf(10000L), 1, RoundingMode.DOWN)) + "万";
        }
        return plain(n);
    }

    private static String plain(BigDecimal n) {
        BigDecimal s = n.stripTrailingZeros();
        if (s.scale() < 0) {
            s = s.setScale(0);
        }
        return s.toPlainString();
    }

    /** 3 gives "三", 12 "十二", 105 "一百零五" (up to 9999; larger numbers as digits). */
    public static String intToChinese(int n) {
        if (n == 0) {
            return DIGITS[0];
        }
        if (n < 0 || n > 9999) {
            return String.valueOf(n);
        }
        String digits = String.valueOf(n);
        StringBuilder sb = new StringBuilder();
        int len = digits.length();
        boolean zero = false;
        for (int i = 0; i < len; i++) {
            int d = digits.charAt(i) - '0';
            int unit = len - 1 - i;
            if (d == 0) {
                zero = true;
                continue;
            }
            if (zero) {
                sb.append(DIGITS[0]);
                zero = false;
            }
            // 10..19 read "十", "十一"... rather than "一十".
            if (!(d == 1 && unit == 1 && i == 0)) {
                sb.append(DIGITS[d]);
            }
            sb.append(UNITS[unit]);
        }
        return sb.toString();
    }
}
