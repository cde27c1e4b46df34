/*
 * Validation helpers for text the user typed.
 */
package com.quavetor.customer.util;

import com.quavetor.customer.base.ext.CommonExtKt;

/**
 * Checks on text the user typed.
 */
public class StringUtils {

    /**
     * A mainland mobile number, by the same rule as the newer screens.
     */
    public static boolean isPhoneLegal(String phone) {
        // null returns false here, before the Kotlin check is ever called.
        return phone != null && CommonExtKt.isValidPhoneNumber(phone);
    }
}
