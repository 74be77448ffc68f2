package com.garrelor.designsystem.view.text.validable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.view.input.Input;
import com.pelriria.android.view.input.TextChangedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The Validable listeners of an Input (the Validator of its Form, and the screen's own): told when
 * the input's validity changes and, on every text edit, of input.
 */
final class InputValidableListener extends TextChangedListener {

    @NonNull
    private final Validable validable;
    @NonNull
    private final List<Validable.Listener> listeners = new ArrayList<>();

    <V extends Input & Validable> InputValidableListener(@NonNull V input) {
        this.validable = input;
        input.getEditText().addTextChangedListener(this);
    }

    /**
     * Adds a listener, as the app's own ValidableInput does: a screen's listener set after the
     * form's Validator leaves the Validator listening; null removes them all.
     */
    void setListener(@Nullable Validable.Listener listener) {
        if (listener == null) listeners.clear(); else listeners.add(listener);
    }

    void onValidityChanged() {
        for (Validable.Listener listener : listeners) {
            listener.onValidityChanged(validable);
        }
    }

    @Override
    public void onTextUpdated(@NonNull String text) {
        for (Validable.Listener listener : listeners) {
            listener.onInput(validable);
        }
    }
}
