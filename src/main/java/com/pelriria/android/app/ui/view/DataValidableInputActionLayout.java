/*
 * Uses its own layouts for the normal and editable states of a data input action layout. It keeps
 * the DataValidableInput found under R.id.data_input so that getDataInput returns the validable
 * type.
 */
package com.pelriria.android.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.designsystem.view.text.validable.DataValidableInput;
import com.pelriria.android.app.R;
import com.pelriria.android.view.input.DataInputActionLayout;

import java.io.Serializable;

public class DataValidableInputActionLayout<T extends Serializable> extends DataInputActionLayout<T> {
    /**
     * Stays null until setDataInput has run, and it is null if the given layout lacks a data_input
     * view.
     */
    private DataValidableInput<T> validableDataInput;

    public DataValidableInputActionLayout(@NonNull Context context) {
        super(context);
    }

    public DataValidableInputActionLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DataValidableInputActionLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_data_validable_input_action;
    }

    @Override
    protected int getEditableLayoutId() {
        return R.layout.layout_data_validable_input_action_editable;
    }

    @Override
    protected void setDataInput(View dataInputLayout) {
        // The data_input view must be a DataValidableInput, or the generic assignment fails with a
        // ClassCastException.
        validableDataInput = dataInputLayout.findViewById(R.id.data_input);
    }

    @Override
    public DataValidableInput<T> getDataInput() {
        // Overrides the return type so callers get validation methods without casting.
        return validableDataInput;
    }
}
