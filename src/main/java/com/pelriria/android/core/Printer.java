/*
 * String helpers for display: capitalizing names, joining non-empty values, parenthesizing,
 * formatting phone numbers through libphonenumber and printing numbers compactly.
 */
package com.pelriria.android.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

public final class Printer {

    private Printer() {}

    @NonNull
    public static String formatName(@Nullable final String name) {
        // Capitalizes across spaces, hyphens and apostrophes, e.g. "mary-jane o'neil" becomes
        // "Mary-Jane O'Neil".
        return capitalizeWords(name, " ", "-", "'").trim();
    }

    @NonNull
    private static String capitalizeWords(@Nullable final String str, final String... delimiters) {
        if (str == null) {
            return "";
        }
        if (str.length() <= 1) {
            return str.toUpperCase();
        }
        if (delimiters.length == 0) {
            return str.substring(0,1).toUpperCase() + str.substring(1).toLowerCase();
        }

        final String[] remainingDelimiters = new String[delimiters.length - 1];
        System.arraycopy(delimiters, 1, remainingDelimiters, 0, delimiters.length - 1);
        final StringBuilder builder = new StringBuilder();

        final String[] words = str.split(delimiters[0]);
        if (words.length > 0) {
            for (int i = 0; i < words.length; i++) {
                if (i > 0) {
                    builder.append(delimiters[0]);
                }
                builder.append(capitalizeWords(words[i], remainingDelimiters));
            }
        }

        return builder.toString();
    }

    @NonNull
    public static String join(@NonNull final String delimiter, @Nullable final Object... strings) {
        StringBuilder builder = new StringBuilder();
        String str;
        if (strings != null) {
            for (Object o : strings) {
                if (o != null) {
                    str = o.toString();
                    if (!TextUtils.isEmpty(str)) {
                        if (builder.length() > 0) {
                            builder.append(delimiter);
                        }
                        builder.append(str);
                    }
                }
            }
        }

        return builder.toString();
    }

    @Nullable
    public static String parenthesize(@Nullable final String src) {
        // Null or empty input comes back unchanged.
        return !TextUtils.isEmpty(src) ? "(" + src + ")" : src;
    }

    @NonNull
    public static String formatPhone(@Nullable final String phoneNumber, @NonNull final PhoneNumberUtil.PhoneNumberFormat format) {
        try {
            final PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            // With no default region, the number must carry a leading + and country code. Parse
            // failures, an empty formatted result and NoSuchMethodError all become an empty
            // string.
            final Phonenumber.PhoneNumber phone = phoneUtil.parse(phoneNumber, null);
            return requireNonEmpty(phoneUtil.format(phone, format));
        } catch (NullPointerException|NumberParseException|NoSuchMethodError e) {
            return "";
        }
    }

    @NonNull
    public static String formatNumber(final double number) {
        // Whole values print without a decimal part, e.g. 3.0 as "3"; other values use Double's
        // own string form, e.g. 3.5 as "3.5".
        final long cast = (long) number;
        if (number == cast) {
            return String.format(Locale.US, "%d", cast);
        } else {
            return String.format("%s", number);
        }
    }

    @NonNull
    private static String requireNonEmpty(@Nullable final String src) throws NullPointerException {
        // throw null raises a NullPointerException, which formatPhone catches to return an empty
        // string.
        if (TextUtils.isEmpty(src)) {
            //noinspection ConstantConditions
            throw null;
        }
        return src;
    }
}
