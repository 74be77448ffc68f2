/*
 * Keeps a text field in card number form: at most 16 digits in groups of four separated by spaces.
 * After each edit, text that does not already match that pattern is rebuilt from its digits and
 * written back. The write triggers afterTextChanged again, and the rebuilt text passes the check,
 * which ends the cycle.
 */
package com.pelriria.android.core.common;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

public class CardNumberFormatter implements TextWatcher {
    private static final int MAX_DIGITS           = 16;
    private static final int GROUP_SIZE           = 4;
    private static final int GROUP_STRIDE         = GROUP_SIZE + 1;
    /**
     * 16 digits plus 3 dividers gives 19 characters.
     */
    private static final int MAX_FORMATTED_LENGTH = MAX_DIGITS + 3;
    private static final char GROUP_DIVIDER       = ' ';


    @NonNull
    private String formatDigits(@NonNull final char[] pDigits, final int pDividerPosition, final char pDivider) {
        final StringBuilder formatted = new StringBuilder();

        for (int i = 0; i < pDigits.length; i++) {
            if (pDigits[i] != 0) {
                formatted.append(pDigits[i]);

                if (i > 0 && i < (pDigits.length - 1) && (((i + 1) % pDividerPosition) == 0)) {
                    formatted.append(pDivider);
                }
            }
        }

        return formatted.toString();
    }

    private boolean isFormatted(@NonNull final Editable pEditable, final int totalSymbols, final int dividerModulo, final char divider) {
        boolean isFormatted = pEditable.length() <= totalSymbols;
        for (int i = 0; i < pEditable.length(); i++) {
            // Positions 4, 9 and 14 must hold the divider and every other position a digit; empty
            // text counts as formatted.
            if (i > 0 && (i + 1) % dividerModulo == 0) {
                isFormatted &= divider == pEditable.charAt(i);
            } else {
                isFormatted &= Character.isDigit(pEditable.charAt(i));
            }
        }

        return isFormatted;
    }

    @NonNull
    private char[] extractDigits(@NonNull final Editable pEditable, final int pSize) {
        int count=0;
        final char[] digits = new char[pSize];
        // Non-digits are skipped and digits beyond the sixteenth are dropped.
        for (int i = 0; i < pEditable.length() && count < pSize; i++) {
            final char digit = pEditable.charAt(i);
            if (Character.isDigit(digit)) {
                digits[count++] = digit;
            }
        }

        return digits;
    }

    @Override
    public void afterTextChanged(@NonNull final Editable pEditable) {
        if (!isFormatted(pEditable, MAX_FORMATTED_LENGTH, GROUP_STRIDE, GROUP_DIVIDER)) {
            final InputFilter[] filters = pEditable.getFilters();
            // Filters are removed during the replace so they cannot alter or reject the rebuilt
            // text, then restored.
            pEditable.setFilters(new InputFilter[]{});

            final String formatted = formatDigits(extractDigits(pEditable, MAX_DIGITS), GROUP_SIZE, GROUP_DIVIDER);
            pEditable.replace(0, pEditable.length(), formatted);

            pEditable.setFilters(filters);
        }
    }

    @Override
    public void beforeTextChanged(@NonNull final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(@NonNull final CharSequence s, final int start, final int before, final int count) {
    }
}
