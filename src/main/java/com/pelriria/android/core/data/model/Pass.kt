/*
 * Describes a carsharing pass exchanged with the remote service. Each field is mapped to its JSON
 * key through Gson annotations, and the whole object travels between Android components as a
 * Parcelable. It fits the shared reservation model in several ways: it reports a fixed authority
 * and type, and takes its price from the detail totals. It returns no car, options, insurance or
 * taxes. Every identity accessor the interfaces ask for is served by the single customer.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.model.common.IDeviceOwner
import com.pelriria.android.core.data.model.common.IDriverIdentity
import com.pelriria.android.core.data.model.common.SimpleCarIdentifiable
import com.pelriria.android.core.data.model.common.UserIdentifiable
import com.pelriria.android.core.data.source.remote.common.adapter.RawJsonAdapter
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Only remoteId lacks a default, so direct construction must supply the "_id" value; every other
 * field may start null or empty and be set later.
 */
@Parcelize
class Pass constructor(
        @Expose
        @SerializedName("detail")
        override var detail: ContractDetail? = null,
        @Expose
        @SerializedName("customer")
        var customer: DriverIdentity? = null,
        @Expose
        @SerializedName("terms")
        override var terms: List<Terms> = emptyList(),
        @Expose
        @SerializedName("credit")
        var credit: Price? = null,
        @Expose
        @SerializedName("offer")
        var offer: String? = null,
        @Expose
        @SerializedName("__v")
        override var v: Int? = null,
        @Expose
        @SerializedName("key")
        override var key: String? = null,
        @Expose
        @SerializedName("reference")
        override var reference: String? = null,
        @Expose
        @SerializedName("status")
        override var status: String? = null,
        @Expose
        @JsonAdapter(RawJsonAdapter::class)
        @SerializedName("additionalData")
        override var additionalData: String? = null,
        @Expose
        @SerializedName("statusReason")
        override var statusReason: String? = null,
        @Expose
        @SerializedName("from")
        override var from: Appointment? = null,
        @Expose
        @SerializedName("to")
        override var to: Appointment? = null,
        @Expose
        @SerializedName("site")
        override var site: String? = null,
        @Expose
        @SerializedName("discountCode")
        override var discountCode: String? = null,
        @Expose
        @SerializedName("passCode")
        override var passCode: String? = null,
        @Expose
        @SerializedName("currency")
        override var currency: String? = null,
        @Expose
        @SerializedName("locale")
        override var locale: String? = null,
        @Expose
        @SerializedName("duration")
        override var duration: Time? = null,
        @Expose
        @SerializedName("specialOffer")
        override var specialOffer: SpecialOffer? = null,
        @Expose
        @SerializedName("payment")
        override var payment: Payment? = null,
        @Expose
        @SerializedName("payout")
        override var payout: Payment? = null,
        @Expose
        @SerializedName("voucher")
        override var voucher: Media? = null,
        @Expose
        @SerializedName("principal")
        override var principal: Company? = null,
        @Expose
        @SerializedName("_id")
        override var remoteId: String,
        @Expose
        @SerializedName("expiry")
        var expiry: Date? = null,
        @Expose
        @SerializedName("created")
        override var created: Date? = null,
        @Expose
        @SerializedName("modified")
        override var modified: Date? = null
) : PricedReservationModel<ContractDetail, ContractOption>, IDriverIdentity {
    // Left out of the parcel, so a Pass rebuilt from a Parcel has this back at false whatever it
    // held when written.
    @IgnoredOnParcel
    override var checkInComplete: Boolean? = false

    // Same rule as checkInComplete: not parceled, so it reads false again after crossing a Parcel.
    @IgnoredOnParcel
    override var checkOutComplete: Boolean? = false

    // Constants that mark this model among reservation types; they depend on no field.
    override val authority: String
        get() = "carsharing-pass"

    override val type: String
        get() = "pass"

    // Null whenever detail is null; otherwise the grand total held by detail, so replacing detail
    // changes the price.
    override val price: Price?
        get() = detail?.grandTotal

    // A pass carries no car reference, and each list getter below returns an empty read-only list
    // whatever detail contains.
    override val simpleCarIdentifiable: SimpleCarIdentifiable?
        get() = null

    override val options: List<ContractOption>
        get() = listOf()

    override val insurance: List<Insurance>
        get() = listOf()

    override val taxes: List<Tax>
        get() = listOf()

    // All four identity views return the same customer object, so they are null together and
    // reflect any change to customer.
    override val deviceOwner: IDeviceOwner? get() = customer

    override val driverIdentity: DriverIdentity? get() = customer

    override val userIdentifiable: UserIdentifiable? get() = customer

    override val userIdentity: AbsUserIdentity? get() = customer

    companion object {
        /**
         * Status string for the paid state; status itself is an unchecked String, so other values
         * pass through unchanged.
         */
        const val STATUS_PAID = "paid"

        /**
         * These equal the JSON keys used for credit, expiry and offer.
         */
        protected const val MEMBER_CREDIT = "credit"
        protected const val MEMBER_EXPIRY = "expiry"
        protected const val MEMBER_OFFER = "offer"
    }
}
