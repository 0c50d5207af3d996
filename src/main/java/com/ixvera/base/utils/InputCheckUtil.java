package com.ixvera.base.utils;

/**
 * Input format checks.
 */
public class InputCheckUtil {

    /** A mainland mobile number: 11 digits starting 13-19. */
    public static boolean checkPhoneNum(String phone) {
        return StringUtils.isMobileNO(phone);
    }
}
