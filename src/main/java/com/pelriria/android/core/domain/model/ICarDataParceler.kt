/*
 * Converts an ICarData to and from a Parcel for kotlinx.parcelize. write appends the fields in a
 * fixed order and create reads them back in that same order, so a change to one must be mirrored
 * in the other. distance, isElectric, imageUrl, year and isAvailable are not written, so they come
 * back as their null defaults.
 */
package com.pelriria.android.core.domain.model

import android.os.Parcel

import kotlinx.parcelize.Parceler

object ICarDataParceler : Parceler<ICarData> {
    override fun create(parcel: Parcel): ICarData {
        return ICarData(
            make = parcel.readString(),
            model = parcel.readString(),
            // -1 marks a missing value
            doors = parcel.readInt().let { value ->
                if (value > -1) value else null
            },
            seats = parcel.readInt().let { value ->
                if (value > -1) value else null
            },
            autonomy = parcel.readParcelable(Distance::class.java.classLoader),
            fuelType = parcel.readString(),
            range = parcel.readString(),
            transmission = parcel.readString(),
            driverSeat = parcel.readString(),
            color = parcel.readString(),
            luggage = parcel.readInt().let { value ->
                if (value > -1) value else null
            },
            plateNumber = parcel.readString(),
            code = parcel.readString(),
            vin = parcel.readString(),
            isFreeFloating = parcel.readInt() > 0,
            discounted = parcel.readInt() > 0
        )
    }

    override fun ICarData.write(parcel: Parcel, flags: Int) {
        parcel.writeString(make)
        parcel.writeString(model)
        // Null Ints are written as -1, and create turns any value of -1 or below back into null.
        // For example, doors = 4 comes back as 4, and a null doors comes back as null.
        parcel.writeInt(doors ?: -1)
        parcel.writeInt(seats ?: -1)
        parcel.writeParcelable(autonomy, 0)
        parcel.writeString(fuelType)
        parcel.writeString(range)
        parcel.writeString(transmission)
        parcel.writeString(driverSeat)
        parcel.writeString(color)
        parcel.writeInt(luggage ?: -1)
        parcel.writeString(plateNumber)
        parcel.writeString(code)
        parcel.writeString(vin)
        // Null and false both write 0, so a null flag is read back as false. Only true writes 1.
        parcel.writeInt(if (isFreeFloating == true) 1 else 0)
        parcel.writeInt(if (discounted == true) 1 else 0)
    }
}
