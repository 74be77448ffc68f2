/*
 * Writes an IAddressData to a Parcel and rebuilds it from one, field by field, in one fixed order.
 */
package com.pelriria.android.core.domain.model

import android.os.Parcel
import kotlinx.parcelize.Parceler

object IAddressDataParceler : Parceler<IAddressData> {
    override fun IAddressData.write(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(postalCode)
        parcel.writeString(street)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    /**
     * Reads must follow the exact order write used, four strings then two doubles, or values land
     * in the wrong fields.
     */
    override fun create(parcel: Parcel): IAddressData {
        return IAddressData(
            city = parcel.readString(),
            country = parcel.readString(),
            postalCode = parcel.readString(),
            street = parcel.readString(),
            latitude = parcel.readDouble(),
            longitude = parcel.readDouble()
        )
    }
}
