/*
 * Gson reads and writes Parking references through the shared UniqueFieldAdapter logic. A bare id
 * string becomes a ParkingField holding only that id. A full JSON object becomes a ParkingField
 * wrapping the parsed Parking.
 */
package com.pelriria.android.core.data.source.remote.common.adapter;

import androidx.annotation.NonNull;

import com.pelriria.android.core.data.source.local.model.Parking;
import com.pelriria.android.core.data.source.local.model.UniqueField;
import com.pelriria.android.core.data.source.local.model.field.ParkingField;

public class ParkingAdapter extends UniqueFieldAdapter<Parking> {

    public ParkingAdapter() {
        super(Parking.class);
    }

    @Override
    protected UniqueField<Parking> getInstance(@NonNull final String uniqueId) {
        return new ParkingField(uniqueId);
    }

    @Override
    protected UniqueField<Parking> getInstance(@NonNull final Parking model) {
        return new ParkingField(model);
    }
}
