/*
 * Parcels an AdminSingleton as a single int. writeToParcel writes 1, and createFromParcel reads
 * and discards it and returns a new instance, so no state crosses the Parcel.
 */
package com.pelriria.android.core.data.model

import android.os.Parcel
import android.os.Parcelable

class AdminSingleton : ServiceSingleton() {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdminSingleton> {
            override fun createFromParcel(parcel: Parcel): AdminSingleton {
                parcel.readInt()
                return AdminSingleton()
            }

            override fun newArray(size: Int) = arrayOfNulls<AdminSingleton>(size)
        }
    }


    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

}
