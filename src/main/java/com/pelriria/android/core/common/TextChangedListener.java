/*
 * TextWatcher base that reports only the finished text, as a String, to onTextEdited. The before
 * and during callbacks are final and empty, so subclasses cannot hook them.
 */
package com.pelriria.android.core.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class TextChangedListener implements TextWatcher {

    /**
     * Registers a listener that clears the view's error on every edit, and returns it so the
     * caller can later remove it with removeTextChangedListener.
     */
    public static TextChangedListener clearErrorOnChange(@NonNull final TextView textView) {
        final TextChangedListener textChangedListener = new TextChangedListener() {
            @Override
            public void onTextEdited(@NonNull final String text) {
                textView.setError(null);
            }
        };
        textView.addTextChangedListener(textChangedListener);
        return textChangedListener;
    }

    @Override
    public final void afterTextChanged(@NonNull final Editable pText) {
        onTextEdited(pText.toString());
    }

    @Override
    public final void beforeTextChanged(@NonNull final CharSequence pSequence, final int pStart, final int pCount, final int pAfter) {
        // Do nothing
    }

    @Override
    public final void onTextChanged(@NonNull final CharSequence pSequence, final int pStart, final int pBefore, final int pCount) {
        // Do nothing
    }

    public abstract void onTextEdited(@NonNull final String text);
}
