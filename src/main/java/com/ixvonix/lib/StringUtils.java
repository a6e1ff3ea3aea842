package com.ixvonix.lib;

/**
 * String helpers of the Kotlin-made code.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * The three parts joined, checked as the named parameter: a null result part reads "null".
     */
    public static String concat(String first, String second, String third, String name) {
        String result = first + second + third;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, name);
        return result;
    }

    /** True for null, empty or only whitespace. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
