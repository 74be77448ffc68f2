/*
 * Gson adapter for Rent references that plugs RentField into UniqueFieldAdapter: a string id
 * becomes an id-only RentField, and any other JSON is parsed as a Rent and wrapped.
 */
package com.pelriria.android.core.data.api.remote.common.adapter;

import androidx.annotation.NonNull;

import com.pelriria.android.core.data.api.local.model.Rent;
import com.pelriria.android.core.data.api.local.model.UniqueField;
import com.pelriria.android.core.data.api.local.model.field.RentField;

public class RentAdapter extends UniqueFieldAdapter<Rent> {
    public RentAdapter() {
        super(Rent.class);
    }

    @Override
    protected UniqueField<Rent> createFieldFromId(@NonNull final String pId) {
        return new RentField(pId);
    }

    @Override
    protected UniqueField<Rent> createFieldFromModel(@NonNull final Rent pModel) {
        return new RentField(pModel);
    }
}
