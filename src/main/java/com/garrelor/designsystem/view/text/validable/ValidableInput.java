package com.garrelor.designsystem.view.text.validable;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.view.input.Input;

/**
 * An Input that tells its single listener when its validity changes and when its text is edited.
 */
public class ValidableInput extends Input implements Validable {

    // Null while Input's constructor runs, which may already report a validity change.
    @Nullable
    private InputValidableListener validableListener;

    public ValidableInput(@NonNull Context context) {
        this(context, null);
    }

    public ValidableInput(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ValidableInput(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        validableListener = new InputValidableListener(this);
    }

    @Override
    public void setValidationListener(@Nullable Listener listener) {
        validableListener.setListener(listener);
    }

    @Override
    protected void onValidityChanged(boolean valid) {
        super.onValidityChanged(valid);
        if (validableListener != null) validableListener.onValidityChanged();
    }
}
