/*
 * Gson adapter for Ride references that plugs RideField into UniqueFieldAdapter: a string id
 * becomes an id-only RideField, and any other JSON is parsed as a Ride and wrapped.
 */
package com.pelriria.android.core.data.api.remote.common.adapter;

import androidx.annotation.NonNull;

import com.pelriria.android.core.data.api.local.model.Ride;
import com.pelriria.android.core.data.api.local.model.UniqueField;
import com.pelriria.android.core.data.api.local.model.field.RideField;

public class RideAdapter extends UniqueFieldAdapter<Ride> {
    public RideAdapter() {
        super(Ride.class);
    }

    @Override
    protected UniqueField<Ride> createFieldFromId(@NonNull final String pId) {
        return new RideField(pId);
    }

    @Override
    protected UniqueField<Ride> createFieldFromModel(@NonNull final Ride pModel) {
        return new RideField(pModel);
    }
}
