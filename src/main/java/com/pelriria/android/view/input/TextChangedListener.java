/*
 * Reduces TextWatcher to one callback that receives the full text after each change. The before
 * and during hooks are final no-ops, so a subclass implements only onTextUpdated and cannot
 * override the other two.
 */
package com.pelriria.android.view.input;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

public abstract class TextChangedListener implements TextWatcher {
    @Override
    public final void afterTextChanged(@NonNull final Editable editable) {
        // Passes a String copy of the whole current text, not the changed range.
        onTextUpdated(editable.toString());
    }

    @Override
    public final void beforeTextChanged(@NonNull final CharSequence text,
                                        final int start,
                                        final int count,
                                        final int after) {}

    @Override
    public final void onTextChanged(@NonNull final CharSequence text,
                                    final int start,
                                    final int before,
                                    final int count) {}

    public abstract void onTextUpdated(@NonNull final String text);
}
