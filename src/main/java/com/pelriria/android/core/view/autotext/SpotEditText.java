/*
 * A search-dialog picker field for Spot elements chosen through SpotPicker.Builder. The class is
 * final and adds only constructors, so all of its behavior comes from SearchEditText and
 * AutoEditText.
 */
package com.pelriria.android.core.view.autotext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.data.model.Spot;
import com.pelriria.android.core.fragment.dialog.SpotPicker;

public final class SpotEditText extends SearchEditText<Spot, SpotPicker.Builder> {
    /**
     * Each constructor passes straight to SearchEditText, so init and attribute reading run in
     * AutoEditText.
     */
    public SpotEditText(@NonNull final Context pContext) {
        super(pContext);
    }

    public SpotEditText(@NonNull final Context pContext,
                        @Nullable final AttributeSet pAttrs) {
        super(pContext, pAttrs);
    }

    public SpotEditText(@NonNull final Context pContext,
                        @Nullable final AttributeSet pAttrs,
                        final int pDefStyleAttr) {
        super(pContext, pAttrs, pDefStyleAttr);
    }
}
