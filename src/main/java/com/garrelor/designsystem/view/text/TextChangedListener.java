/*
 * Turns the three TextWatcher callbacks into one: only afterTextChanged forwards, as a String, and
 * the other two are final and empty, so subclasses cannot override them.
 */
package com.garrelor.designsystem.view.text;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

/**
 * A TextWatcher that reports only the whole text, once it has changed.
 */
public abstract class TextChangedListener implements TextWatcher {
    @Override
    public final void afterTextChanged(@NonNull final Editable editable) {
        onTextChanged(editable.toString());
    }

    @Override
    public final void beforeTextChanged(@NonNull final CharSequence text, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(@NonNull final CharSequence text, final int start, final int before, final int count) {
    }

    /**
     * Overloads the final CharSequence onTextChanged by its single String parameter.
     */
    public abstract void onTextChanged(@NonNull final String text);
}
