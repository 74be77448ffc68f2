/*
 * Display formatting for names, phone numbers, plain numbers and joined text. formatName
 * recursively splits on space, hyphen and apostrophe and capitalizes each innermost piece.
 * formatPhoneNumber goes through libphonenumber and returns an empty string on every failure,
 * including an empty result, by throwing and catching NullPointerException.
 */
package com.garrelor.android.common;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

/**
 * Formats name, phone number and similar base elements.
 */
public final class Printer {
    private Printer() {
    }

    @NonNull
    public static String formatName(@Nullable String name) {
        // Example: "o'NEIL-smith jr" splits on space, then on the hyphen, then on the apostrophe,
        // giving "O'Neil-Smith Jr". The trim removes spaces kept from leading or trailing blanks.
        return capitalizeParts(name, " ", "-", "'").trim();
    }


    @NonNull
    private static String capitalizeParts(@Nullable String content, String... delimiters) {
        if (content == null) {
            return "";
        } else if (content.length() <= 1) {
            return content.toUpperCase();
        } else if (delimiters.length == 0) {
            String first = content.substring(0, 1).toUpperCase();
            String last = content.substring(1).toLowerCase();
            return first + last;
        } else {
            int restLength = delimiters.length - 1;
            String[] rest = new String[restLength];
            System.arraycopy(delimiters, 1, rest, 0, restLength);
            StringBuilder builder = new StringBuilder();
            String[] parts = content.split(delimiters[0]);
            if (parts.length > 0) {
                for (int i = 0; i < parts.length; i++) {
                    if (i > 0) {
                        builder.append(delimiters[0]);
                    }
                    String part = parts[i];
                    builder.append(capitalizeParts(part, rest));
                }
            }
            return builder.toString();
        }
    }

    /**
     * Formats a phone number string with the given format.
     *
     * @param phoneNumber source phone number
     * @param format      number format, see
     *                    {@link com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat}
     * @return properly formatted number, or an empty string if the source is not parsable.
     */
    @NonNull
    public static String formatPhoneNumber(@Nullable String phoneNumber,
            @NonNull PhoneNumberUtil.PhoneNumberFormat format) {
        try {
            PhoneNumberUtil numberUtil = PhoneNumberUtil.getInstance();
            // With a null default region, only numbers in international form starting with + can
            // be parsed. Others throw NumberParseException and give "".
            Phonenumber.PhoneNumber e164Phone = numberUtil.parse(phoneNumber, null);
            String formattedPhone = numberUtil.format(e164Phone, format);
            // An empty formatted result becomes a NullPointerException, so the single catch below
            // also maps it to "".
            return requireNonEmpty(formattedPhone);
        } catch (NullPointerException
                | NumberParseException
                | NoSuchMethodError e) {
            return "";
        }
    }

    @NonNull
    private static String requireNonEmpty(@Nullable String value) throws NullPointerException {
        if (TextUtils.isEmpty(value)) {
            throw new NullPointerException();
        }
        return value;
    }

    @Nullable
    public static String parenthesize(@Nullable String text) {
        // Null and empty text come back unchanged rather than as "()".
        return !TextUtils.isEmpty(text) ? "(" + text + ")" : text;
    }

    @NonNull
    public static String formatNumber(double number) {
        // Whole values print without a decimal part: 3.0 gives "3" and 2.5 gives "2.5". The long
        // cast saturates, so 1e20 fails the equality and prints as "1.0E20", and NaN prints as
        // "NaN".
        long truncated = (long) number;
        if (number == truncated) {
            return String.format(Locale.US, "%d", truncated);
        } else {
            return String.format("%s", number);
        }
    }

    @NonNull
    public static String joinNonEmpty(@NonNull String separator, @Nullable Object... components) {
        // Skips nulls and components whose toString is empty, and puts the separator only between
        // kept parts. For example, ", " with "a", null, "", 3 gives "a, 3".
        StringBuilder builder = new StringBuilder();
        if (components != null) {
            for (Object component : components) {
                if (component != null) {
                    String text = component.toString();
                    if (!TextUtils.isEmpty(text)) {
                        if (builder.length() > 0) {
                            builder.append(separator);
                        }
                        builder.append(text);
                    }
                }
            }
        }
        return builder.toString();
    }
}
