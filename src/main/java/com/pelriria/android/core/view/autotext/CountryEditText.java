/*
 * A search-dialog picker field for Country entities picked through CountryPicker.Builder. With
 * constructors only, its text comes from the default formatElement, the element's string form.
 */
package com.pelriria.android.core.view.autotext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.data.api.local.room.entity.Country;
import com.pelriria.android.core.fragment.dialog.CountryPicker;

public class CountryEditText extends SearchEditText<Country, CountryPicker.Builder> {
    /**
     * Each constructor hands straight to SearchEditText, so init and attribute reading happen in
     * AutoEditText.
     */
    public CountryEditText(@NonNull final Context pContext) {
        super(pContext);
    }

    public CountryEditText(@NonNull final Context pContext,
                           @Nullable final AttributeSet pAttrs) {
        super(pContext, pAttrs);
    }

    public CountryEditText(@NonNull final Context pContext,
                           @Nullable final AttributeSet pAttrs, final int pDefStyleAttr) {
        super(pContext, pAttrs, pDefStyleAttr);
    }
}
