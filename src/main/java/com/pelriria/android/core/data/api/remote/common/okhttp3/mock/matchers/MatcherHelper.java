/*
 * Static helpers that build the regular expressions used by the pattern matchers, plus the shared
 * expected/actual mismatch text.
 */
package com.pelriria.android.core.data.api.remote.common.okhttp3.mock.matchers;

import java.util.regex.Pattern;

public final class MatcherHelper {

    private MatcherHelper() {
    }

    public static Pattern any() {
        return Pattern.compile(".*");
    }

    public static Pattern exactly(final String string) {
        // Quoting makes metacharacters literal, so exactly("a.b") accepts "a.b" but not "axb".
        return Pattern.compile(Pattern.quote(string));
    }

    public static Pattern startsWith(final String string) {
        return Pattern.compile("^" + Pattern.quote(string) + ".*$");
    }

    public static String describeMismatch(final String expected, final String actual) {
        // For example describeMismatch("GET", "PUT") gives "expected=GET;actual=PUT", and a null
        // actual prints as "null".
        return "expected=" + expected + ";actual=" + actual;
    }

    public static Pattern endsWith(final String string) {
        return Pattern.compile("^.*" + Pattern.quote(string) + "$");
    }
}
