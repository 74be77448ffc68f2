/*
 * Static text helpers for Android views: system yes, no, ok and cancel labels, number parsing that
 * returns null or a default instead of throwing, email and phone checks against the platform
 * patterns, null and empty conversions, a last-match replace and small TextView and EditText
 * utilities. None keep state.
 */
package com.garrelor.designsystem.view.utils;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Texts {

    private Texts() {
    }

    public static @NonNull String getYesString() {
        // Resources.getSystem reads framework strings only, in the system configuration, not
        // through the app's resources.
        return Resources.getSystem().getString(android.R.string.yes);
    }

    public static @NonNull String getNoString() {
        return Resources.getSystem().getString(android.R.string.no);
    }

    public static @NonNull String getOkString() {
        return Resources.getSystem().getString(android.R.string.ok);
    }

    public static @NonNull String getCancelString() {
        return Resources.getSystem().getString(android.R.string.cancel);
    }

    public static @Nullable Double parseDoubleOrNull(@Nullable String value) {
        try {
            // Malformed text yields null instead of an exception. Double.parseDouble itself
            // ignores surrounding whitespace, so " 2.5 " gives 2.5, and "1e3" gives 1000.0.
            return value != null ? Double.parseDouble(value) : null;
        } catch (NumberFormatException exception) {
            return null;
        }
    }

    public static @Nullable Double parseDoubleOrNull(@Nullable EditText editText) {
        try {
            // The field text is trimmed before parsing; an empty field makes parseDouble throw,
            // which is caught and turned into null.
            return editText != null ? Double.parseDouble(editText.getText().toString().trim()) : null;
        } catch (NumberFormatException exception) {
            return null;
        }
    }

    public static int parseIntOrDefault(@Nullable String value, int defaultValue) {
        try {
            // No trimming here, and Integer.parseInt does not skip spaces, so " 42" returns the
            // default, as does "3000000000", which is beyond the int range.
            return value != null ? Integer.parseInt(value) : defaultValue;
        } catch (NumberFormatException exception) {
            return defaultValue;
        }
    }

    public static int parseIntOrDefault(@Nullable EditText editText, int defaultValue) {
        try {
            // Trimmed first, so a field holding " 42 " gives 42; empty or non-numeric text gives
            // the default.
            return editText != null ? Integer.parseInt(editText.getText().toString().trim()) : defaultValue;
        } catch (NumberFormatException exception) {
            return defaultValue;
        }
    }

    public static @Nullable Integer parseIntegerOrNull(@Nullable String intText) {
        try {
            // Null for null input or any text Integer.parseInt rejects, such as "4.2".
            return intText != null ? Integer.parseInt(intText) : null;
        } catch (NumberFormatException exception) {
            return null;
        }
    }

    public static @Nullable Integer parseIntegerOrNull(@Nullable EditText editText) {
        try {
            return editText != null ? Integer.parseInt(editText.getText().toString().trim()) : null;
        } catch (NumberFormatException exception) {
            return null;
        }
    }

    public static @Nullable String integerToString(@Nullable Integer value) {
        return value != null ? Integer.toString(value) : null;
    }

    public static @Nullable String toStringOrNull(@Nullable Object object) {
        return object != null ? object.toString() : null;
    }

    public static boolean isEmailText(@NonNull TextView view) {
        return isEmail(view.getText());
    }

    public static boolean isEmail(@Nullable CharSequence email) {
        // Null or empty input is false before the pattern runs; matches() requires the whole text
        // to fit the pattern, not just a part.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isPhoneText(@NonNull TextView view) {
        return isPhone(view.getText());
    }

    public static boolean isPhone(@Nullable CharSequence phone) {
        // Same rule as isEmail: empty is false and the whole text must match the phone pattern.
        return !TextUtils.isEmpty(phone) && Patterns.PHONE.matcher(phone).matches();
    }

    public static @Nullable String trimmedText(@Nullable TextView view) {
        // Null only for a null view; otherwise the text is turned into a string and trimmed.
        return view != null ? view.getText().toString().trim() : null;
    }

    public static @NonNull String textOf(@Nullable TextView view) {
        return view != null ? view.getText().toString() : "";
    }

    public static @Nullable String emptyToNull(@Nullable String string) {
        return TextUtils.isEmpty(string) ? null : string;
    }

    public static @NonNull CharSequence nullToEmpty(@Nullable CharSequence string) {
        return string != null ? string : "";
    }

    public static @NonNull String nullToEmptyString(@Nullable String string) {
        return string != null ? string : "";
    }

    public static int lengthOrZero(@Nullable String text) {
        return text != null ? text.length() : 0;
    }

    public static @NonNull String nullToDefault(@Nullable String string, @NonNull String defaultValue) {
        // Only null is replaced; an empty string is returned as it is.
        return string != null ? string : defaultValue;
    }

    public static @NonNull String orDefault(@Nullable String string, @NonNull String defaultValue) {
        // Replaces empty strings too: orDefault("", "n/a") gives "n/a", while nullToDefault would
        // return "".
        return TextUtils.isEmpty(string) ? defaultValue : string;
    }

    public static boolean isTextEmpty(@NonNull TextView view) {
        return TextUtils.isEmpty(view.getText());
    }

    public static String replaceLastMatch(@NonNull String text, @NonNull String match, @NonNull String newWord) {
        // The greedy (.*) under (?s) takes as much as it can, line breaks included, so the last
        // occurrence is replaced. Example: text "a-b-c", match "-", newWord "+": group 1 takes
        // "a-b", the last "-" matches, and the result is "a-b+c". match is read as a regex and
        // newWord as a replacement string, so characters such as . or $ keep their regex meaning;
        // with no match the text comes back unchanged.
        return text.replaceFirst("(?s)(.*)" + match, "$1" + newWord);
    }

    public static TextView withError(@NonNull TextView view, @Nullable String error) {
        view.setError(error);
        return view;
    }

    public static void replaceTextWatcher(@NonNull EditText editText, @NonNull TextWatcher textWatcher) {
        // Removing first keeps the same watcher from being attached twice when this is called
        // again for one field.
        editText.removeTextChangedListener(textWatcher);
        editText.addTextChangedListener(textWatcher);
    }

    public static void setTextStyle(@Nullable TextView textView, int textStyle) {
        if(textView != null) {
            // Keeps the current typeface family and applies the given Typeface style constant to
            // it.
            textView.setTypeface(Typeface.create(textView.getTypeface(), textStyle));
        }
    }
}
