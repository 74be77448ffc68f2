/*
 * Writes IUserData into an Android Parcel and rebuilds it from one, with strings and nested
 * parcelables in a fixed sequence. The reads in create mirror write exactly, so changing one
 * without the other shifts every later field.
 */
package com.pelriria.android.core.domain.model

import android.os.Parcel
import kotlinx.parcelize.Parceler

object IUserDataParceler : Parceler<IUserData> {
    override fun create(source: Parcel): IUserData {
        return IUserData(
            firstName = source.readString(),
            lastName = source.readString(),
            email = source.readString(),
            phoneNumber = source.readString(),
            address = source.readParcelable<Address>(Address::class.java.classLoader),
            language = source.readString(),
            country = source.readString(),
            code = source.readString(),
            company = source.readParcelable<Company>(Company::class.java.classLoader),
            device = source.readParcelable<Device>(Device::class.java.classLoader)
        )
    }

    /**
     * No sentinel values are needed here, because writeString and writeParcelable record null
     * themselves and the matching reads return null.
     */
    override fun IUserData.write(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(email)
        dest.writeString(phoneNumber)
        dest.writeParcelable(address, 0)
        dest.writeString(language)
        dest.writeString(country)
        dest.writeString(code)
        dest.writeParcelable(company, 0)
        dest.writeParcelable(device, 0)
    }
}
