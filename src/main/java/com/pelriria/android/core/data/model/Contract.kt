/*
 * Contract is a contract record that Gson builds from JSON and that can be passed between Android
 * components as a Parcelable. It fills the PricedReservationModel contract with fixed answers: no
 * taxes, insurance, options or car, and a constant authority and type. Its price comes from the
 * detail's grand total, and the customer stands in as user, device owner and identity. The
 * additionalData JSON member is kept as a String through RawJsonAdapter.
 */
package com.pelriria.android.core.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.model.common.IDeviceOwner
import com.pelriria.android.core.data.model.common.IDeviceOwnerIdentity
import com.pelriria.android.core.data.model.common.SimpleCarIdentifiable
import com.pelriria.android.core.data.model.common.UserIdentifiable
import com.pelriria.android.core.data.source.remote.common.adapter.RawJsonAdapter
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
class Contract (
    @Expose
    @SerializedName("detail")
    override var detail: ContractDetail? = null,
    @Expose
    @SerializedName(MEMBER_OFFER)
    var offer: Offer? = null,
    @Expose
    @SerializedName(MEMBER_SUBSCRIPTION)
    var subscription: Subscription? = null,
    @Expose
    @SerializedName("customer")
    var customer: ContractOwner? = null,
    @Expose
    @SerializedName(MEMBER_CHARGE_CREDIT)
    var chargeCredit: Price? = null,
    @Expose
    @SerializedName("terms")
    override var terms: List<Terms> = emptyList(),
    @Expose
    @SerializedName(MEMBER_CUSTOMER_AGENT)
    var customerServiceAgent: CustomerServiceAgent? = null,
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
    @SerializedName("additionalData")
    @JsonAdapter(RawJsonAdapter::class)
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
    @SerializedName("created")
    override var created: Date? = null,
    @Expose
    @SerializedName("modified")
    override var modified: Date? = null,
) : PricedReservationModel<ContractDetail, ContractOption>, IDeviceOwnerIdentity, Parcelable {
    // These two flags are declared in the class body, so Parcelize does not write them to the
    // parcel. A copy read back from a Parcel starts again at false.
    override var checkInComplete: Boolean? = false
    override var checkOutComplete: Boolean? = false

    // Always empty here, whatever the JSON holds, so callers that add up taxes or insurance get
    // nothing from a Contract.
    override val taxes: List<Tax>
        get() = emptyList()

    override val insurance: List<Insurance>
        get() = emptyList()

    override val authority: String
        get() = "contract"

    override val type: String
        get() = "smart-contract"

    override val options: List<ContractOption>
            get() = emptyList()

    // Null when detail is null. Otherwise it is detail.grandTotal, so changing the detail's total
    // changes the price.
    override val price: Price?
        get() = detail?.grandTotal

    override val simpleCarIdentifiable: SimpleCarIdentifiable?
            get() = null

    // One customer object backs userIdentifiable, deviceOwner and userIdentity. Setting customer
    // to null clears all three.
    override val userIdentifiable: UserIdentifiable?
            get() = customer

    override val deviceOwner: IDeviceOwner?
            get() = customer

    override val userIdentity: AbsUserIdentity?
            get() = customer

    companion object {
        protected const val MEMBER_OFFER = "offer"
        protected const val MEMBER_CHARGE_CREDIT = "chargeCredit"
        protected const val MEMBER_CUSTOMER_AGENT = "customerServiceAgent"

        const val STATUS_ACTIVATED = "activated"
        const val STATUS_PAID = "paid"

        /**
         * Unlike the protected member names, this one is public and can be used outside the class.
         */
        const val MEMBER_SUBSCRIPTION = "subscription"
    }
}
