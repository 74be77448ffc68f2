/*
 * Models a discount code that Gson maps through the keys in its companion. It carries a type enum
 * alongside separate percentage, price and credit fields.
 */
package com.pelriria.android.core.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
class Discount(
    @Expose
    @SerializedName(MEMBER_CODE)
    var code: String? = null,

    @Expose
    @SerializedName(MEMBER_ENABLED)
    var isEnabled: Boolean? = null,

    @SerializedName(MEMBER_DELETED)
    var isDeleted: Boolean? = null,

    @Expose
    @SerializedName(MEMBER_DESCRIPTION)
    var description: String? = null,

    @Expose
    @SerializedName(MEMBER_TYPE)
    var type: DiscountType? = null,

    @Expose
    @SerializedName(MEMBER_PERCENTAGE)
    var percentage: Int? = null,

    @Expose
    @SerializedName(MEMBER_PRICE)
    var price: Price? = null,

    @Expose
    @SerializedName(MEMBER_CREDIT)
    var credit: Price? = null,
) : Model, Serializable, Parcelable {

    enum class DiscountType {
        FIXED,
        PERCENTAGE,
        CREDIT
    }

    companion object {
        protected const val MEMBER_CODE = "code"
        protected const val MEMBER_ENABLED = "enabled"
        protected const val MEMBER_DELETED = "deleted"
        protected const val MEMBER_DESCRIPTION = "description"
        protected const val MEMBER_TYPE = "type"
        protected const val MEMBER_PERCENTAGE = "percentage"
        /**
         * The JSON key "fixed", not "price", fills the price property.
         */
        protected const val MEMBER_PRICE = "fixed"
        protected const val MEMBER_CREDIT = "credit"
    }
}
