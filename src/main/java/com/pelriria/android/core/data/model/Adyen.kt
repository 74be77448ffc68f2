/*
 * Holds a public key that Gson maps to the JSON field "publicKey" and that is parcelled as a
 * single string. writeToParcel and CREATOR each handle only that one field.
 */
package com.pelriria.android.core.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Adyen(
    @Expose
    @SerializedName(Adyen.MEMBER_PUBLICKEY)
    var publicKey: String? = null
) : Model {
    companion object {
        protected const val MEMBER_PUBLICKEY = "publicKey"

        @JvmField
        val CREATOR = object : Parcelable.Creator<Adyen> {
            override fun createFromParcel(parcel: Parcel) = Adyen(
                publicKey = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Adyen>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null key is written as a null string, and readString in CREATOR returns it as null.
        out.writeString(publicKey)
    }

}
