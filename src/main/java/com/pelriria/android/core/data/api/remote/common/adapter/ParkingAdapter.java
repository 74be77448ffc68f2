package com.pelriria.android.core.data.api.remote.common.adapter;

import androidx.annotation.NonNull;

import com.pelriria.android.core.data.api.local.model.Parking;
import com.pelriria.android.core.data.api.local.model.UniqueField;
import com.pelriria.android.core.data.api.local.model.field.ParkingField;

/**
 * Lets a Parking field be read or written either as a bare id string or as a full object, through
 * UniqueFieldAdapter.
 */
public class ParkingAdapter extends UniqueFieldAdapter<Parking> {
    public ParkingAdapter() {
        super(Parking.class);
    }

    @Override
    protected UniqueField<Parking> createFieldFromId(@NonNull final String pId) {
        return new ParkingField(pId);
    }

    @Override
    protected UniqueField<Parking> createFieldFromModel(@NonNull final Parking pModel) {
        return new ParkingField(pModel);
    }
}
