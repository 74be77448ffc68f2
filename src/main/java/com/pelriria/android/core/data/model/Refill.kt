/*
 * Models a fuel refill reservation that Gson reads from and writes to JSON, and that Android
 * components pass to each other as a Parcelable. Each constructor parameter maps to one JSON key.
 * Most of them implement the Reservation contract, and the rest hold refill-specific data such as
 * pump, fuel, quantity and discount. The derived Reservation members are computed from these
 * fields or from fixed values rather than stored, and the companion supplies the type and status
 * strings plus a helper that formats a price.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.model.common.SimpleCarIdentifiable
import com.pelriria.android.core.data.model.common.UserIdentifiable
import com.pelriria.android.core.data.source.remote.common.adapter.RawJsonAdapter
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Parcelize writes each constructor property into the parcel. remoteId is the only parameter
 * without a default, so every Kotlin construction must supply it.
 */
@Parcelize
class Refill(

        @SerializedName("detail")
        @Expose
        var detail: RefillDetail? = null,

        @SerializedName(MEMBER_PRICE)
        @Expose
        override var price: Price? = null,

        @SerializedName(MEMBER_QUANTITY)
        @Expose
        var quantity: Quantity? = null,

        @SerializedName("customer")
        @Expose
        var customer: DriverIdentity? = null,

        @SerializedName("terms")
        @Expose
        override var terms: List<Terms> = emptyList(),

        @SerializedName(MEMBER_PUMP_NUMBER)
        @Expose
        var pumpNumber: String? = null,

        @SerializedName("fuel")
        @Expose
        var fuel: Fuel? = null,

        @SerializedName(MEMBER_PAY_AT_PUMP)
        @Expose
        var payAtPump: Boolean? = null,

        @SerializedName(MEMBER_DISCOUNT)
        @Expose
        var discount: Discount? = null,

        @SerializedName("__v")
        @Expose
        override var v: Int? = null,

        @SerializedName("key")
        @Expose
        override var key: String? = null,

        @SerializedName("reference")
        @Expose
        override var reference: String? = null,

        @SerializedName("status")
        @Expose
        override var status: String? = null,

        @SerializedName("additionalData")
        @Expose
        @JsonAdapter(value = RawJsonAdapter::class)
        override var additionalData: String? = null,

        @SerializedName("statusReason")
        @Expose
        override var statusReason: String? = null,

        @SerializedName("from")
        @Expose
        override var from: Appointment? = null,

        @SerializedName("to")
        @Expose
        override var to: Appointment? = null,

        @SerializedName("site")
        @Expose
        override var site: String? = null,

        @SerializedName("discountCode")
        @Expose
        override var discountCode: String? = null,

        @SerializedName("passCode")
        @Expose
        override var passCode: String? = null,

        @SerializedName("currency")
        @Expose
        override var currency: String? = null,

        @SerializedName("locale")
        @Expose
        override var locale: String? = null,

        @SerializedName("duration")
        @Expose
        override var duration: Time? = null,

        @SerializedName("specialOffer")
        @Expose
        override var specialOffer: SpecialOffer? = null,

        @SerializedName("payment")
        @Expose
        override var payment: Payment? = null,

        @SerializedName("payout")
        @Expose
        override var payout: Payment? = null,

        @SerializedName("voucher")
        @Expose
        override var voucher: Media? = null,

        @SerializedName("principal")
        @Expose
        override var principal: Company? = null,

        @SerializedName("_id")
        @Expose
        override var remoteId: String,

        @SerializedName("created")
        @Expose
        override var created: Date? = null,

        @SerializedName("modified")
        @Expose
        override var modified: Date? = null
) : Reservation {
    // Both check-in flags are left out of the parcel, so they come back as false after a Refill is
    // recreated from one, whatever they held before.
    @IgnoredOnParcel
    override var checkInComplete: Boolean? = false
    @IgnoredOnParcel
    override var checkOutComplete: Boolean? = false

    // userIdentifiable and userIdentity both return the same customer object, so a null customer
    // makes both of them null.
    override val userIdentifiable: UserIdentifiable? get() = customer

    // This model carries no car or insurance data for a refill, so simpleCarIdentifiable is always
    // null and insurance is always an empty list.
    override val simpleCarIdentifiable: SimpleCarIdentifiable? get() = null

    override val userIdentity: AbsUserIdentity? get() = customer

    override val insurance: List<Insurance> get() = emptyList()

    // authority repeats the literal while type reads TYPE, so changing TYPE alone leaves authority
    // at "refill".
    override val authority: String get() = "refill"

    override val type: String get() = TYPE

    companion object {
        const val TYPE = "refill"

        /**
         * These are the values the status string can hold; the in-progress state is stored in the
         * data as "active", not "in progress".
         */
        const val STATUS_NEW = "new"
        const val STATUS_STARTED = "started"
        const val STATUS_PAID = "paid"
        const val STATUS_IN_PROGRESS = "active"

        protected const val MEMBER_PRICE = "price"
        protected const val MEMBER_QUANTITY = "quantity"
        protected const val MEMBER_PUMP_NUMBER = "pumpNumber"
        protected const val MEMBER_FUEL = "fuel"
        /**
         * The JSON key is "payAtThePump" even though the property is named payAtPump, so renaming
         * either side alone breaks the mapping.
         */
        protected const val MEMBER_PAY_AT_PUMP = "payAtThePump"
        protected const val MEMBER_DISCOUNT = "discount"

        /**
         * Prints the price as a [GasStation.Fuel.FuelPrice], or returns null
         * if either argument is null.
         */
        fun printFuelPrice(price: Price?, dateFormat: String?): String? {
            // Returns null if either argument is null; for example, a non-null price with a null
            // dateFormat yields null without building a FuelPrice. Otherwise a new FuelPrice wraps
            // both values and its print result is returned.
            return if (price == null || dateFormat == null) {
                null
            } else GasStation.Fuel.FuelPrice(price, dateFormat).print() // Already checked: Should not be null.
        }
    }

    // Returning zero tells the Parcelable contract that the parcel contains no special objects
    // such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }
}
