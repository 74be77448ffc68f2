/*
 * Gson reads and writes Rent references through the shared UniqueFieldAdapter logic. A bare id
 * string becomes a RentField holding only that id. A full JSON object becomes a RentField wrapping
 * the parsed Rent.
 */
package com.pelriria.android.core.data.source.remote.common.adapter;

import androidx.annotation.NonNull;

import com.pelriria.android.core.data.source.local.model.Rent;
import com.pelriria.android.core.data.source.local.model.UniqueField;
import com.pelriria.android.core.data.source.local.model.field.RentField;

public class RentAdapter extends UniqueFieldAdapter<Rent> {

    public RentAdapter() {
        super(Rent.class);
    }

    @Override
    protected UniqueField<Rent> getInstance(@NonNull final String uniqueId) {
        return new RentField(uniqueId);
    }

    @Override
    protected UniqueField<Rent> getInstance(@NonNull final Rent model) {
        return new RentField(model);
    }
}
