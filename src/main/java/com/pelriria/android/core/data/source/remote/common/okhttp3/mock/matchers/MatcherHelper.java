/*
 * Static factories build regex patterns for literal, any, prefix and suffix checks, and format a
 * mismatch message that pairs the expected value with the actual one.
 */
package com.pelriria.android.core.data.source.remote.common.okhttp3.mock.matchers;

import java.util.regex.Pattern;

public final class MatcherHelper {
    private MatcherHelper() {}
    public static Pattern exact(String text) {
        return Pattern.compile(Pattern.quote(text));
    }

    public static Pattern any() {
        return Pattern.compile(".*");
    }

    /**
     * Quoting keeps regex characters literal, so prefix("/a.b") accepts "/a.b/c" but rejects
     * "/axb/c".
     */
    public static Pattern prefix(String text) {
        return Pattern.compile("^" + Pattern.quote(text) + ".*$");
    }

    public static Pattern suffix(String text) {
        return Pattern.compile("^.*" + Pattern.quote(text) + "$");
    }

    /**
     * Example: reason("GET", "POST") gives "expected=GET;actual=POST".
     */
    public static String reason(String expected, String actual) {
        return "expected=" + expected + ";actual=" + actual;
    }
}
