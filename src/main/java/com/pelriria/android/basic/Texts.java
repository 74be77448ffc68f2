package com.pelriria.android.basic;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Common library for text.
 */
public final class Texts {
    private Texts() {
    }

    /**
     * Get the length of an item or 0 if this item is null.
     *
     * @param text a string
     * @return its length or 0.
     * <p>
     * You can use it to ease the chaining of operations. For example:
     * {@code int count = Texts.lengthOrZero(TextUtils.join(", ", myData.listStrings())); }
     */
    public static int lengthOrZero(@Nullable String text) {
        // Null and "" both give 0.
        return null == text ? 0 : text.length();
    }

    /**
     * Converts an object to string, handling null-pointer exceptions.
     *
     * @param object an object to convert
     * @return object.toString() or null if object is set to null.
     */
    @Nullable
    public static String toStringOrNull(@Nullable Object object) {
        return null != object ? object.toString() : null;
    }

    // Convenient methods to access default positive/negative resources.

    /**
     * Returns the default Android label that should be applied to a button or menu item with positive or OK action.
     *
     * @return the default Android label that should be applied to a button or menu item with positive or OK action.
     */
    @NonNull
    public static String getSystemYes() {
        // Read from the system resources, not the app's, so app overrides of this label do not
        // apply.
        return Resources.getSystem().getString(android.R.string.yes);
    }

    /**
     * Returns the default Android label that should be applied to a
     * button or menu item with negative or cancel action.
     *
     * @return the default Android label that should be applied to a button or menu item with negative or cancel action.
     */
    @NonNull
    public static String getSystemCancel() {
        return Resources.getSystem().getString(android.R.string.cancel);
    }

    /**
     * Check whether a text is an email address.
     *
     * @param input a text.
     * @return true if the given text is an email address, false otherwise.
     */
    public static boolean isEmailAddress(@NonNull TextView input) {
        return isEmailAddress(input.getText());
    }

    /**
     * Check whether a text is an email address.
     *
     * @param text the text to check.
     * @return true if the given text is an email address, false otherwise.
     */
    public static boolean isEmailAddress(@Nullable CharSequence text) {
        // The empty check runs first, so null never reaches the matcher. The whole text must
        // match, not just a part of it.
        return !TextUtils.isEmpty(text)
                && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    /**
     * Check if an editable text is empty.
     *
     * @param editText a view to edit text.
     * @return true if the editable text is empty, false otherwise.
     */
    public static boolean isEmpty(@NonNull TextView editText) {
        // True for both null and zero-length text.
        return TextUtils.isEmpty(editText.getText());
    }

    /**
     * Check whether a text is a phone number.
     *
     * @param input a text.
     * @return true if the given text is a phone number, false otherwise.
     */
    public static boolean isPhoneNumber(@NonNull final TextView input) {
        return isPhoneNumber(input.getText());
    }

    /**
     * Check whether a text is a phone number.
     *
     * @param phone a text.
     * @return true if the given text is a phone number, false otherwise.
     */
    public static boolean isPhoneNumber(@Nullable final CharSequence phone) {
        // The empty check runs first, so null never reaches the matcher. The whole text must
        // match.
        return !TextUtils.isEmpty(phone)
                && Patterns.PHONE.matcher(phone).matches();
    }

    /**
     * Returns the default Android label that should be applied to a button or menu item with negative action.
     *
     * @return the default Android label that should be applied to a button or menu item with negative action.
     */
    @NonNull
    public static String getSystemNo() {
        return Resources.getSystem().getString(android.R.string.no);
    }

    /**
     * @param current    a character sequence.
     * @param defaultStr a character sequence.
     * @return the current character sequence if it is not empty, otherwise return a given character sequence.
     */
    @NonNull
    public static String defaultIfEmpty(
            @Nullable String current,
            @NonNull String defaultStr
    ) {
        // Null and "" both select defaultStr. A blank "  " is kept because it is not empty.
        return TextUtils.isEmpty(current) ? defaultStr : current;
    }

    /**
     * Returns null if the given character sequence is null or empty, otherwise the sequence is returned.
     *
     * @param text a character sequence
     * @return text or null
     */
    @Nullable
    public static String nullIfEmpty(@Nullable String text) {
        return TextUtils.isEmpty(text) ? null : text;
    }

    /**
     * @return the default Android label that should be applied to a button or menu item with positive action.
     */
    @NonNull
    public static String getSystemOk() {
        return Resources.getSystem().getString(android.R.string.ok);
    }

    /**
     * Gets the text from the given view as a string.
     *
     * @param input an editable field view.
     * @return a non-null string.
     */
    @NonNull
    public static String textOf(@Nullable TextView input) {
        // Returns "" for a null view.
        return (null != input ? input.getText().toString() : "");
    }

    /**
     * Parse the text from the given view, to a Double object, if possible.
     *
     * @param input an editable field view.
     * @return a Double containing the number in the edit text, or null if the text was empty or does not represent a number.
     */
    @Nullable
    public static Double toDoubleOrNull(@Nullable EditText input) {
        if (null == input) return null;
        try {
            // Empty text throws NumberFormatException and yields null. parseDouble also accepts
            // forms such as "NaN", "Infinity" and "1e3".
            return Double.parseDouble(input.getText().toString().trim());
        } catch (final NumberFormatException e) {
            return null;
        }
    }

    /**
     * Parse the given string, to a Double object, if possible.
     *
     * @param str a string.
     * @return a Double containing the number represented by the string, or null.
     */
    @Nullable
    public static Double toDoubleOrNull(@Nullable String str) {
        if (null == str) return null;
        try {
            // No explicit trim is needed: parseDouble ignores leading and trailing whitespace
            // itself, so " 2.5 " parses.
            return Double.parseDouble(str);
        } catch (final NumberFormatException e) {
            return null;
        }
    }

    /**
     * Parse the text from the given view, to a primitive integer.
     *
     * @param input        an editable field view
     * @param defaultValue a value returned when the content of the edit view is not a number.
     * @return either the parsed value, or the defaultValue if it could not be parsed.
     */
    public static int toIntOrDefault(@Nullable EditText input, int defaultValue) {
        if (null == input) return defaultValue;
        try {
            // parseInt rejects whitespace, so the trim is required. "4.2" and values outside the
            // int range give defaultValue.
            return Integer.parseInt(input.getText().toString().trim());
        } catch (final NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Parse the given string, to a primitive integer.
     *
     * @param str          a string
     * @param defaultValue a value returned when the string is not a number.
     * @return either the parsed value, or the defaultValue if it could not be parsed.
     */
    public static int toIntOrDefault(@Nullable String str, int defaultValue) {
        if (null == str) return defaultValue;
        try {
            // The string is not trimmed, and parseInt rejects whitespace. So " 42" gives
            // defaultValue here, while the EditText overload returns 42.
            return Integer.parseInt(str);
        } catch (final NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Parse the text from the given view, to an Integer object, if possible.
     *
     * @param input an editable field view.
     * @return an Integer containing the number in the edit text, or null if the text was empty or does not represent a number.
     */
    @Nullable
    public static Integer toIntOrNull(@Nullable EditText input) {
        if (null == input) return null;
        try {
            return Integer.parseInt(input.getText().toString().trim());
        } catch (final NumberFormatException e) {
            return null;
        }
    }

    /**
     * Parse the text from the given string, to an Integer object, if possible.
     *
     * @param str a string.
     * @return an Integer containing the number represented by the string, or null.
     */
    @Nullable
    public static Integer toIntOrNull(@Nullable String str) {
        if (null == str) return null;
        try {
            // The string is not trimmed, so " 42" and "" give null. A leading '+' or '-' is
            // accepted.
            return Integer.parseInt(str);
        } catch (final NumberFormatException e) {
            return null;
        }
    }

    /**
     * Transform a possibly null Integer to a string.
     *
     * @param value an integer, may be null.
     * @return Integer.toString(value) or null if the Integer is null.
     */
    @Nullable
    public static String intToString(@Nullable Integer value) {
        return (value != null ? Integer.toString(value) : null);
    }

    /**
     * Gets the texts displayed on a text input.
     *
     * @param input a text view.
     * @return the string found in the text view or null if the view was null.
     */
    @Nullable
    public static String trimmedText(@Nullable TextView input) {
        // The text is trimmed. A view holding no text gives "", not null.
        return (input != null ? input.getText().toString().trim() : null);
    }

    /**
     * Replace the last occurrence of a substring within a string.
     *
     * @param initiator   the string to be modified by replacing its last sub-string.
     * @param search      the sub-string to search, as a regular expression
     * @param replacement the replacement sub-string
     * @return the new string.
     */
    public static String replaceLast(
            @NonNull String initiator,
            @NonNull String search,
            @NonNull String replacement
    ) {
        // The greedy (.*) under DOTALL takes as much as it can, so the match ends at the last
        // occurrence of search, and $1 puts the prefix back. search is a regular expression and
        // replacement is parsed for '$' and '\', so literal text containing them must be quoted.
        // Example: ("a.b.c", "\\.", "-") gives "a.b-c". With no match the string is returned
        // unchanged.
        return initiator.replaceFirst("(?s)(.*)" + search, "$1" + replacement);
    }

    /**
     * Returns the same text view but with an attached error.
     *
     * @param textView an editable field view.
     * @param error    an error message that is to be shown to the user related to the content of the text view.
     * @return the same text view to chain another operation on it.
     */
    public static TextView withError(@NonNull TextView textView, @Nullable String error) {
        textView.setError(error);
        return textView;
    }

    /**
     * Removes the text watcher from an edit text and adds it again, so it is attached only once.
     *
     * @param textInput      an edit text.
     * @param watcher        the text watcher to replace.
     */
    public static void replaceTextWatcher(@NonNull EditText textInput, @NonNull TextWatcher watcher) {
        // Removing first means repeated calls leave a single registration. Removing a watcher that
        // is not attached does nothing.
        textInput.removeTextChangedListener(watcher);
        textInput.addTextChangedListener(watcher);
    }

    /**
     * Set the typeface style of a textview.
     *
     * @param view      a text view.
     * @param intStyle a style value, corresponding to the useful constants in {@link Typeface}.
     */
    public static void setTypefaceStyle(@Nullable TextView view, int intStyle) {
        if (null !=view) {
            // Passing the current typeface keeps its family and changes only the style.
            view.setTypeface(Typeface.create(view.getTypeface(), intStyle));
        }
    }

    /**
     * Convert a possibly null text to an empty string, ensuring no text is replaced by a null value.
     *
     * @param text a character sequence, may be null.
     * @return an empty string if the character sequence is null, the sequence itself otherwise.
     */
    @NonNull
    public static CharSequence nullToEmpty(@Nullable CharSequence text) {
        // Returns the same instance when text is non-null.
        return null == text ? "" : text;
    }

    /**
     * Convert a possibly null text to an empty string, ensuring no text is replaced by a null value.
     *
     * @param text a string, may be null.
     * @return an empty string if the string is null, the string itself otherwise.
     */
    @NonNull
    public static String nullToEmptyString(@Nullable String text) {
        return null == text ? "" : text;
    }

    /**
     * Convert a possibly null text to a default string, ensuring no text is replaced by a null value.
     *
     * @param text         a character sequence, may be null.
     * @param defaultValue the default value that is used when text is null, not null.
     * @return the default value if the character sequence is null, the sequence itself otherwise.
     */
    @NonNull
    public static String nullToDefault(@Nullable String text, @NonNull String defaultValue) {
        return null == text ? defaultValue : text;
    }
}
