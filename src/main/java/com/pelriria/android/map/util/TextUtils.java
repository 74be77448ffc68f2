/*
 * Regex helpers for address strings. The patterns capture, as group 1, a suffix word (bis, ter,
 * quater, quinquies or one letter) after a house number or at the start of the string, or a city
 * name followed by digits. The static methods test for, extract or remove the first match.
 */
package com.pelriria.android.map.util;

import androidx.annotation.Nullable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextUtils {
    /**
     * Matches digits, optional spaces, then the suffix; for example, "12B rue" captures "B".
     */
    private static final String numberedSuffixRegex = "\\d+\\s*([bB]is|[tT]er|[qQ]uater|[qQ]uinquies|[a-zA-Z])";
    // For instance, extraction of ter from 13 ter siret
    private static final String suffixAfterDigitRegex = "\\d\\s?([bB]is|[tT]er|[qQ]uater|[qQ]uinquies|[a-zA-Z])[,\\s]";
    // For instance, extraction of Bis from Bis rue de rivoli
    private static final String leadingSuffixRegex = "^([bB]is|[tT]er|[qQ]uater|[qQ]uinquies|[a-zA-Z]),?\\s";
    /**
     * Matches the city followed by hyphens and digits, or by a space and a digit. The match is
     * case-insensitive and group 1 keeps the text as written, so "PARIS 8" yields "PARIS".
     */
    private static final String cityPostcodeRegex = "(paris|lyon|marseille)(?:[-\\d]+|\\s\\d)";

    public static final Pattern numberedSuffixPattern = Pattern.compile(numberedSuffixRegex);
    public static final Pattern suffixAfterDigitPattern = Pattern.compile(suffixAfterDigitRegex);
    public static final Pattern leadingSuffixPattern = Pattern.compile(leadingSuffixRegex);
    public static final Pattern cityPostcodePattern = Pattern.compile(cityPostcodeRegex, Pattern.CASE_INSENSITIVE);

    @Nullable
    public static String findCity(String address) {
        Matcher matcher = cityPostcodePattern.matcher(address);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return null;
    }

    @Nullable
    public static String findFirstGroup(Pattern pattern, String input) {
        Matcher matcher = pattern.matcher(input);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return null;
    }

    public static boolean containsMatch(Pattern pattern, String input) {
        return !isEmpty(input) && pattern.matcher(input).find();
    }

    public static boolean containsCity(String address) {
        return !isEmpty(address) && cityPostcodePattern.matcher(address).find();
    }

    @Nullable
    public static String removeFirstMatch(Pattern pattern, String input) {
        // Removes only the first match; for example, leadingSuffixPattern turns "Bis rue de
        // Rivoli" into "rue de Rivoli".
        return pattern.matcher(input).replaceFirst("");
    }

    public static boolean isEmpty(CharSequence str) {
        // Whitespace-only text has a non-zero length, so it counts as non-empty.
        return (str == null || str.length() == 0);
    }
}
