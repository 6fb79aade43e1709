package com.albeza.common.lib.utils;

import java.util.regex.Pattern;

public final class RegexUtils {

    private RegexUtils() {
    }

    /** Whether the whole input matches the pattern; false for no input. */
    public static boolean matches(String input, String regex) {
        return input != null && Pattern.matches(regex, input);
    }
}
