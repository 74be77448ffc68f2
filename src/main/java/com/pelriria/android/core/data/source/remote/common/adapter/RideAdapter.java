/*
 * Gson reads and writes Ride references through the shared UniqueFieldAdapter logic. A bare id
 * string becomes a RideField holding only that id. A full JSON object becomes a RideField wrapping
 * the parsed Ride.
 */
package com.pelriria.android.core.data.source.remote.common.adapter;

import androidx.annotation.NonNull;

import com.pelriria.android.core.data.source.local.model.Ride;
import com.pelriria.android.core.data.source.local.model.UniqueField;
import com.pelriria.android.core.data.source.local.model.field.RideField;

public class RideAdapter extends UniqueFieldAdapter<Ride> {

    public RideAdapter() {
        super(Ride.class);
    }

    @Override
    protected UniqueField<Ride> getInstance(@NonNull final String uniqueId) {
        return new RideField(uniqueId);
    }

    @Override
    protected UniqueField<Ride> getInstance(@NonNull final Ride model) {
        return new RideField(model);
    }
}
