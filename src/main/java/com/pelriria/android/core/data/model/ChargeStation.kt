/*
 * Holds a charge station's name, remote identifier and creation and modification dates, with JSON
 * keys set by Gson annotations, and carries them through an Android Parcel. writeToParcel and the
 * nested Creator must handle the four fields in the same order.
 */
package com.pelriria.android.core.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

class ChargeStation(
    @Expose @SerializedName(MEMBER_NAME) var name: String? = null,
    @Expose @SerializedName("_id") override var remoteId: String,
    @Expose @SerializedName("created") override var created: Date? = null,
    @Expose @SerializedName("modified") override var modified: Date? = null
) : UniqueModel {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order. createFromParcel reads them back in that same
     * order, so changing the order on one side breaks the other.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(remoteId)
        out.writeSerializable(created)
        out.writeSerializable(modified)
    }

    class Creator : Parcelable.Creator<ChargeStation> {
        override fun createFromParcel(parcel: Parcel): ChargeStation {
            // remoteId is a non-null property, so the string written for it is never null and the
            // !! holds for parcels this class wrote.
            return ChargeStation(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<ChargeStation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        protected const val MEMBER_NAME = "name"

        @JvmField
        val CREATOR: Parcelable.Creator<ChargeStation> = Creator()
    }
}
