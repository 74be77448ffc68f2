package com.garrelor.designsystem.view.text.validable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.view.input.Input;
import com.pelriria.android.view.input.TextChangedListener;

/**
 * The single Validable listener of an Input (usually the Validator of its Form): told when the
 * input's validity changes and, on every text edit, of input.
 */
final class InputValidableListener extends TextChangedListener {

    @NonNull
    private final Validable validable;
    @Nullable
    private Validable.Listener listener;

    <V extends Input & Validable> InputValidableListener(@NonNull V input) {
        this.validable = input;
        input.getEditText().addTextChangedListener(this);
    }

    /**
     * Replaces the previous listener; null removes it.
     */
    void setListener(@Nullable Validable.Listener listener) {
        this.listener = listener;
    }

    void onValidityChanged() {
        if (listener != null) {
            listener.onValidityChanged(validable);
        }
    }

    @Override
    public void onTextUpdated(@NonNull String text) {
        if (listener != null) {
            listener.onInput(validable);
        }
    }
}
