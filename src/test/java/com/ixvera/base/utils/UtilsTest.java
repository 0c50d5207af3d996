/*
 * Checks the base.utils helpers against fixed inputs: mobile-number shape, ID-card validation (an
 * empty string means valid), abbreviation of counts to 万 and 亿, Chinese numerals, toInt's
 * fallback, and decimal multiplication with MoneyUtils.mul.
 */
package com.ixvera.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The rules in base.utils that the screens' checks and counts rest on. */
public class UtilsTest {

    @Test
    public void mobileNumbers() {
        assertTrue(StringUtils.isMobileNO("13800000001"));
        // Eleven digits are not enough; a second digit of 2 is rejected.
        assertFalse(StringUtils.isMobileNO("12800000001"));
        assertFalse(StringUtils.isMobileNO("1380000000"));
        assertFalse(StringUtils.isMobileNO("1380000000a"));
        // Null must give false rather than throw.
        assertFalse(StringUtils.isMobileNO(null));
    }

    @Test
    public void idCards() throws Exception {
        // A lowercase x is accepted as the final check character.
        assertEquals("", IDCard.IDCardValidate("11010519491231002x"));
        assertEquals("", IDCard.IDCardValidate("440304199001010011"));
        assertNotEquals("", IDCard.IDCardValidate("440304199001010012")); // check digit
        assertNotEquals("", IDCard.IDCardValidate("440304199002300011")); // 30 February
        assertNotEquals("", IDCard.IDCardValidate("990304199001010011")); // no such region
        assertNotEquals("", IDCard.IDCardValidate("4403041990010100"));   // length
        assertNotEquals("", IDCard.IDCardValidate(""));
    }

    @Test
    public void countsAndMoney() {
        assertEquals("9999", StringUtils.getWanStr(9999));
        // 12999 is cut, not rounded, to one decimal: 1.2万, not 1.3万.
        assertEquals("1.2万", StringUtils.getWanStr(12999));
        assertEquals("3亿", StringUtils.getWanStr("300000000"));
        // Text that isn't a number comes back unchanged.
        assertEquals("abc", StringUtils.getWanStr("abc"));
        assertEquals(0, StringUtils.toInt("x"));
        assertEquals("三", StringUtils.intToChinese(3));
        assertEquals("十二", StringUtils.intToChinese(12));
        // A zero in the tens place is written as 零.
        assertEquals("一百零五", StringUtils.intToChinese(105));
        // A plain double gives 0.1 * 3 = 0.30000000000000004, so mul must avoid binary doubles and
        // keep two decimals.
        assertEquals("0.30", MoneyUtils.mul(0.1, 3).toString());
        // 123.45 * 0.1 = 12.345, which must come out as 12.35, so a trailing 5 rounds up.
        assertEquals("12.35", MoneyUtils.mul(123.45, 0.1).toString());
    }
}
