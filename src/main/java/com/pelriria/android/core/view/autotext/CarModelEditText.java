/*
 * A search-dialog picker field for ListedCar elements picked through CarPicker.Builder. It adds
 * only constructors, so selection, display and saved state all come from SearchEditText and
 * AutoEditText.
 */
package com.pelriria.android.core.view.autotext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.data.model.ListedCar;
import com.pelriria.android.core.fragment.dialog.CarPicker;

public class CarModelEditText extends SearchEditText<ListedCar, CarPicker.Builder> {
    /**
     * Every constructor reaches AutoEditText, which runs init; the AttributeSet forms let XML
     * attributes such as autoClearable apply.
     */
    public CarModelEditText(@NonNull final Context pContext) {
        super(pContext);
    }

    public CarModelEditText(@NonNull final Context pContext,
                            @Nullable final AttributeSet pAttrs) {
        super(pContext, pAttrs);
    }

    public CarModelEditText(@NonNull final Context pContext,
                            @Nullable final AttributeSet pAttrs,
                            final int pDefStyleAttr) {
        super(pContext, pAttrs, pDefStyleAttr);
    }
}
