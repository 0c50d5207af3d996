/*
 * Validates a resident ID number and returns the message for the first rule it breaks, or "" when
 * all rules pass. The checks run in order: length, digits, month, day, birth-date range, region
 * prefix, and, for 18 characters, the weighted check digit.
 */
package com.ixvera.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Mainland China resident ID number check (15 or 18 characters).
 */
public class IDCard {

    /**
     * Weight applied to each of the first 17 digits in the check-digit sum.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted sum modulo 11.
     */
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    private static final Set<String> PROVINCES = new HashSet<>(Arrays.asList(
            "11", "12", "13", "14", "15", "21", "22", "23", "31", "32", "33", "34", "35", "36", "37",
            "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62", "63", "64",
            "65", "71", "81", "82", "91"));

    /**
     * "" when id is a valid ID number, otherwise the reason it is not.
     *
     * @throws ParseException when the birth date cannot be read
     */
    public static String IDCardValidate(String id) throws ParseException {
        if (id == null || id.trim().isEmpty()) {
            return "身份证号码不能为空";
        }
        // Upper-casing lets a lower-case trailing 'x' match the 'X' check code.
        id = id.trim().toUpperCase(Locale.ROOT);
        if (id.length() != 15 && id.length() != 18) {
            return "身份证号码长度应该为15位或18位";
        }
        // A 15-character number is widened to the 17-digit body by inserting "19" before its
        // two-digit year, so both forms share the checks below; every one of its characters must
        // be a digit, and it gets no check-digit test.
        String body = id.length() == 18 ? id.substring(0, 17) : id.substring(0, 6) + "19" + id.substring(6, 15);
        if (!body.matches("\\d+")) {
            return "身份证15位号码都应为数字；18位号码除最后一位外，都应为数字";
        }
        int year = Integer.parseInt(body.substring(6, 10));
        int month = Integer.parseInt(body.substring(10, 12));
        int day = Integer.parseInt(body.substring(12, 14));
        Calendar now = Calendar.getInstance();
        if (month < 1 || month > 12) {
            return "身份证月份无效";
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        // getActualMaximum on the set month gives that month's real length, including 29 for
        // February in a leap year.
        if (day < 1 || day > c.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return "身份证日期无效";
        }
        SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        fmt.setLenient(false);
        // Non-lenient parsing rejects impossible dates; month and day are already in range here,
        // so this mainly yields the Date for the future-date check.
        Date birth = fmt.parse(body.substring(6, 14));
        int age = now.get(Calendar.YEAR) - year;
        // Age compares calendar years only, so birth years more than 150 years back are rejected.
        if (birth.after(now.getTime()) || age > 150) {
            return "身份证生日不在有效范围";
        }
        if (!PROVINCES.contains(body.substring(0, 2))) {
            return "身份证地区编码错误";
        }
        if (id.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (body.charAt(i) - '0') * WEIGHTS[i];
            }
            // Example: a weighted sum of 245 gives 245 % 11 = 3, so the 18th character must be
            // '9'.
            if (id.charAt(17) != CHECK_CODES[sum % 11]) {
                return "身份证无效，不是合法的身份证号码";
            }
        }
        return "";
    }
}
