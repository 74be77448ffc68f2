/*
 * Holds a subscription record whose JSON names are the companion constants, and which can also be
 * passed as an Android Parcelable or Java Serializable.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable
import java.util.Date

@Parcelize
class Subscription(
    @SerializedName(MEMBER_REMOTE_ID)
    @Expose
    var remoteId: String? = null,
    @SerializedName(MEMBER_KEY)
    @Expose
    var key: String? = null,
    @SerializedName(MEMBER_ENABLED)
    @Expose
    var enabled: Boolean? = null,
    @SerializedName(MEMBER_NEXT_PAYMENT)
    @Expose
    var nextPayment: Date? = null,
) : Model, Serializable {

    companion object {
        protected const val MEMBER_REMOTE_ID = "_id"
        protected const val MEMBER_KEY = "key"
        protected const val MEMBER_NEXT_PAYMENT = "nextPayment"
        /**
         * Unlike the other three keys, this one is public, so code outside this class can refer to
         * the enabled field by its JSON name.
         */
        const val MEMBER_ENABLED = "enabled"
    }
}
