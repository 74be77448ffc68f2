/*
 * Gson adapter for Country references built on UniqueFieldAdapter, using CountryField both to wrap
 * a bare id read from JSON and to wrap a fully parsed Country object.
 */
package com.pelriria.android.core.data.api.remote.common.adapter;

import androidx.annotation.NonNull;

import com.pelriria.android.core.data.api.local.model.Country;
import com.pelriria.android.core.data.api.local.model.UniqueField;
import com.pelriria.android.core.data.api.local.model.field.CountryField;

public class CountryAdapter extends UniqueFieldAdapter<Country> {
    public CountryAdapter() {
        super(Country.class);
    }

    @Override
    protected UniqueField<Country> createFieldFromId(@NonNull final String pId) {
        return new CountryField(pId);
    }

    @Override
    protected UniqueField<Country> createFieldFromModel(@NonNull final Country pModel) {
        return new CountryField(pModel);
    }
}
