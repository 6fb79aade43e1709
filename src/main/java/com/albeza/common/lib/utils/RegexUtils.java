package com.albeza.common.lib.utils;

import java.util.regex.Pattern;

public final class RegexUtils {

    private RegexUtils() {
    }

    /** Whether the whole input matches the pattern; false for no input. */
    public static boolean matches(String input, String regex) {
        return input != null && Pattern.matches(regex, input);
    }

    /** Whether the pattern is found anywhere in the input; false for no input. */
    public static boolean match(String input, String regex) {
        return input != null && Pattern.compile(regex).matcher(input).find();
    }
}
