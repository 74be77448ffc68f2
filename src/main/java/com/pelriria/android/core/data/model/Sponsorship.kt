/*
 * Holds an optional sponsorship setting (an enabled flag, a percentage and a fixed Price) that
 * Gson maps through the exposed named fields and that can travel in a Parcel. writeToParcel and
 * CREATOR.createFromParcel must stay in lockstep: each field is written as an int presence flag (0
 * for null, 1 for set) followed by its value, and the creator reads them back in that same order.
 */
package com.pelriria.android.core.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import kotlinx.parcelize.parcelableCreator

class Sponsorship(
    isEnabled: Boolean? = null,
    percentage: Int? = null,
    fixed: Price? = null
) : Model, Serializable, Parcelable {
// region Members

    @Expose @SerializedName(MEMBER_ENABLED) public var isEnabled: Boolean? = isEnabled
    @Expose @SerializedName(MEMBER_VALUE_PERCENTAGE) public var percentage: Int? = percentage
    @Expose @SerializedName(MEMBER_VALUE_FIXED) public var fixed: Price? = fixed

// endregion Members

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: isEnabled=true, percentage=null and fixed=null write the ints 1, 1, 0, 0, and
     * reading them back gives true, null, null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (isEnabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isEnabled!!) 1 else 0)
        }
        if (this.percentage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.percentage!!.toInt())
        }
        if (this.fixed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Price writes its own fields inline here, and the creator reads them back with
            // the Price creator that parcelableCreator looks up.
            fixed!!.writeToParcel(dest, flags)
        }
    }

    companion object {
        protected const val MEMBER_ENABLED: String = "enabled"
        protected const val MEMBER_VALUE_PERCENTAGE: String = "percentage"
        protected const val MEMBER_VALUE_FIXED: String = "fixed"

        @JvmField
        public val CREATOR: Parcelable.Creator<Sponsorship> = object : Parcelable.Creator<Sponsorship> {
            override fun createFromParcel(parcel: Parcel): Sponsorship {
                // Kotlin evaluates the arguments left to right, so each presence flag is read just
                // before its value, in the order they were written.
                return Sponsorship(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcelableCreator<Price>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Sponsorship?> {
                return arrayOfNulls(size)
            }
        }
    }
}
