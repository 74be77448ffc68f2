/*
 * Holds stateless static helpers for display text: title-casing, mapping null or "unknown" to "",
 * formatting in the default locale, and a null-or-empty test.
 */
package com.garrelor.android.features.carsharing.ui.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

public class StringUtils {
    /**
     * Lowercases, then capitalises each space-separated word. For example, "  hELLO  a world "
     * splits into hello, empty, a, world and becomes "Hello A World". A null input throws.
     */
    public static String toTitleCase(String input) {
        String[] words = input.trim().toLowerCase().split(" ");
        StringBuilder ret = new StringBuilder();
        for (String word : words) {
            if (word.length() > 1) {
                ret.append(word.substring(0, 1).toUpperCase());
                ret.append(word.substring(1));
            } else if (word.length() > 0) {
                ret.append(word.toUpperCase());
            } else {
                // empty words from repeated spaces add no separator
                continue;
            }
            ret.append(" ");
        }

        return ret.toString().trim();
    }

    @NonNull
    public static String orEmptyIfUnknown(@Nullable final String value) {
        return value == null || "unknown".equalsIgnoreCase(value) ? "" : value;
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.getDefault(), format, args);
    }

    public static boolean isNullOrEmpty(final String value) {
        return value == null || value.isEmpty();
    }
}
