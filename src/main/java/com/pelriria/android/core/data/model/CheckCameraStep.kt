/*
 * Describes one step of a camera check by its position, a drawable resource id, a title resource
 * id and a tag, and can be sent as a Parcel or through Java serialization.
 */
package com.pelriria.android.core.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CheckCameraStep(
    var index: Int = 0,
    var resDrawable: Int = 0,
    var resTitle: Int = 0,
    var mTag: String = ""
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Three ints come first, then the tag. createFromParcel reads them in the same order, and
     * because mTag is non-null, the !! on its read holds.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(index)
        out.writeInt(resDrawable)
        out.writeInt(resTitle)
        out.writeString(mTag)
    }

    class Creator : Parcelable.Creator<CheckCameraStep> {
        override fun createFromParcel(parcel: Parcel): CheckCameraStep {
            return CheckCameraStep(
                parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CheckCameraStep?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckCameraStep> = Creator()
    }
}
