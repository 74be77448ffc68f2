/*
 * Stores ICarOptionData's four Booleans as ints, 1 for true and 0 for false.
 */
package com.pelriria.android.core.domain.model

import android.os.Parcel

import kotlinx.parcelize.Parceler

object ICarOptionDataParceler : Parceler<ICarOptionData> {
    override fun create(parcel: Parcel): ICarOptionData {
        // The values are passed by position, so the constructor's parameter order must match the
        // write order. Any nonzero int is read as true.
        return ICarOptionData (
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )
    }

    override fun ICarOptionData.write(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isAirConditioning) 1 else 0)
        parcel.writeInt(if (isCruiseControl) 1 else 0)
        parcel.writeInt(if (isGps) 1 else 0)
        parcel.writeInt(if (isRearViewCamera) 1 else 0)
    }
}
