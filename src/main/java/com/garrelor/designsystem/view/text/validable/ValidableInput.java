package com.garrelor.designsystem.view.text.validable;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.view.input.Input;
import com.pelriria.android.view.input.TextChangedListener;

/**
 * An Input that tells its single listener (usually the Validator of its Form) when its validity
 * changes and when its text is edited.
 */
public class ValidableInput extends Input implements Validable {

    @Nullable
    private Listener listener;

    public ValidableInput(@NonNull Context context) {
        super(context);
        listenToInput();
    }

    public ValidableInput(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        listenToInput();
    }

    public ValidableInput(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        listenToInput();
    }

    /**
     * Replaces the previous listener; null removes it.
     */
    @Override
    public void setListener2(@Nullable Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void onValidityChanged(boolean valid) {
        super.onValidityChanged(valid);
        if (listener != null) {
            listener.onValidityChanged(this);
        }
    }

    /**
     * Every text edit is reported as input.
     */
    private void listenToInput() {
        getEditText().addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextUpdated(@NonNull String text) {
                if (listener != null) {
                    listener.onInput(ValidableInput.this);
                }
            }
        });
    }
}
