/*
 * Gson reads and writes Country references through the shared UniqueFieldAdapter logic. A bare id
 * string becomes a CountryField holding only that id. A full JSON object becomes a CountryField
 * wrapping the parsed Country.
 */
package com.pelriria.android.core.data.source.remote.common.adapter;

import androidx.annotation.NonNull;

import com.pelriria.android.core.data.source.local.model.Country;
import com.pelriria.android.core.data.source.local.model.UniqueField;
import com.pelriria.android.core.data.source.local.model.field.CountryField;

public class CountryAdapter extends UniqueFieldAdapter<Country> {

    public CountryAdapter() {
        super(Country.class);
    }

    @Override
    protected UniqueField<Country> getInstance(@NonNull final String uniqueId) {
        return new CountryField(uniqueId);
    }

    @Override
    protected UniqueField<Country> getInstance(@NonNull final Country model) {
        return new CountryField(model);
    }
}
