/*
 * Holds one offer as bound by Gson, which reads only the @Expose fields, with remoteId, created
 * and modified taken from the keys _id, created and modified. @Parcelize generates its Parcelable
 * code. remoteId has no default, so every construction must pass it, even as null.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.model.common.IName
import kotlinx.parcelize.Parcelize

@Parcelize
class Offer(
    @Expose
    override var name: String? = null,
    @Expose
    var price: Price? = null,
    @Expose
    var description: String? = null,
    @Expose
    @SerializedName("country")
    var country: String? = null,
    @Expose
    @SerializedName("_id")
    override var remoteId: String?,
    @Expose
    @SerializedName("created")
    override var created: java.util.Date? = null,
    @Expose
    @SerializedName("modified")
    override var modified: java.util.Date? = null
): UniqueModel, IName {

    override fun toString(): String {
        return name!!
    }

    override fun describeContents() = 0

    companion object {
        /**
         * These key names match the serialized members; name and description use their property
         * names as keys.
         */
        protected const val MEMBER_NAME = "name"
        protected const val MEMBER_PRICE = "price"
        protected const val MEMBER_DESCRIPTION = "description"
        protected const val MEMBER_COUNTRY = "country"
    }
}
