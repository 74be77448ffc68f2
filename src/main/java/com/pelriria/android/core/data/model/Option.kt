/*
 * Abstract base for options whose kind is one of the TYPE_ strings, holding code, prices, media,
 * quantity and commission; subclasses supply the properties as open overrides. The quantity bounds
 * are stored raw in mMaxQuantity and mMinQuantity, and maxQuantity and minQuantity wrap them with
 * defaults.
 */
package com.pelriria.android.core.data.model

import com.pelriria.android.core.data.model.common.IFee
import com.pelriria.android.core.data.model.common.IMedia
import com.pelriria.android.core.data.model.common.IName

abstract class Option(
        open var code: String?,
        open var additionalData: String?,
        open var warning: String?,
        open var deposit: Price?,
        open var type: String?,
        override var picture: Media?,
        open var attachment: Media?,
        open var highlight: Boolean?,
        open var price: Price?,
        open var total: Price?,
        override var name: String?,
        open var information: String?,
        open var quantity: Int?,
        open var commission: Int?,
        protected open var mMaxQuantity: Int?,
        protected open var mMinQuantity: Int?
        ): Model, IName, IMedia, IFee {
    /**
     * Reads fall back to 1 when no maximum is stored, and writes pass straight through. For
     * example, storing null makes it read as 1, and storing 3 reads as 3.
     */
    var maxQuantity: Int?
        get() = if (mMaxQuantity == null) 1 else mMaxQuantity
        set(pValue) { mMaxQuantity = pValue }
    /**
     * Reads fall back to 0 when no minimum is stored, so null reads as 0.
     */
    var minQuantity: Int?
        get() = if (mMinQuantity == null) 0 else mMinQuantity
        set(pValue) { mMinQuantity = pValue }

    override fun toString(): String {
        // An unnamed option yields an empty string instead of throwing.
        return if (name != null) name!! else ""
    }

    companion object {
        /**
         * Serialized key names; MEMBER_HIGHLIGHT is highlighted and MEMBER_PRICE is unitPrice,
         * unlike their property names.
         */
        const val MEMBER_CODE = "code"
        const val MEMBER_ADDITIONAL_DATA = "additionalData"
        const val MEMBER_WARNING = "warning"
        const val MEMBER_DEPOSIT = "deposit"
        const val MEMBER_TYPE = "type"
        const val MEMBER_PICTURE = "picture"
        const val MEMBER_ATTACHMENT = "attachment"
        const val MEMBER_HIGHLIGHT = "highlighted"
        const val MEMBER_PRICE = "unitPrice"
        const val MEMBER_TOTAL = "total"
        const val MEMBER_NAME = "name"
        const val MEMBER_INFORMATION = "information"
        const val MEMBER_QUANTITY = "quantity"
        const val MEMBER_SERVICE_FEES = "serviceFees"
        const val MEMBER_COMMISSION = "commission"
        const val MEMBER_MIN_QUANTITY = "minQuantity"
        const val MEMBER_MAX_QUANTITY = "maxQuantity"

        /**
         * Known values for the type property.
         */
        const val TYPE_INSURANCE = "insurance"
        const val TYPE_SERVICE = "service"
        const val TYPE_EQUIPMENT = "equipment"
        const val TYPE_OTHER = "other"
        const val TYPE_MILEAGE = "mileage"
    }
}
