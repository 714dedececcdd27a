/*
 * Checks phone-number strings against fixed regular expressions. Each public check goes through
 * matches, which turns down null and empty input before any matching.
 */
package com.eltevex.kdb.utils;

import java.util.regex.Pattern;

public class RegexUtils {

    public static boolean isMobileSimple(CharSequence input) {
        return matches("^[1]\\d{10}$", input);
    }

    public static boolean isMobileExact(CharSequence input) {
        return matches("^1[3-9]\\d{9}$", input);
    }

    /**
     * 座机号, 如 010-12345678
     */
    public static boolean isTel(CharSequence input) {
        return matches("^0\\d{2,3}[- ]?\\d{7,8}$", input);
    }

    private static boolean matches(String regex, CharSequence input) {
        // Pattern.matches must match the whole input, so a valid number followed by any extra
        // character fails.
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}
