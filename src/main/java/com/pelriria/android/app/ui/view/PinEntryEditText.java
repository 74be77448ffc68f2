package com.pelriria.android.app.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Field for a one-time code: once as many characters as the pin length (android:maxLength, six by
 * default) are typed, the listener gets the whole code. setError(boolean) marks the field as
 * holding a wrong code.
 */
public class PinEntryEditText extends AppCompatEditText {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public interface OnPinEnteredListener {
        void onPinEntered(@NonNull CharSequence str);
    }

    private final int pinLength;
    @Nullable
    private OnPinEnteredListener onPinEnteredListener;

    public PinEntryEditText(@NonNull Context context) {
        this(context, null);
    }

    public PinEntryEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PinEntryEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pinLength = attrs != null ? attrs.getAttributeIntValue(ANDROID_NS, "maxLength", 6) : 6;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(pinLength)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onPinEnteredListener != null && s.length() == pinLength) {
                    onPinEnteredListener.onPinEntered(s);
                }
            }
        });
    }

    public void setOnPinEnteredListener(@Nullable OnPinEnteredListener listener) {
        onPinEnteredListener = listener;
    }

    /**
     * The error state shows through the activated drawable state of the field's background.
     */
    public void setError(boolean hasError) {
        setActivated(hasError);
    }
}
