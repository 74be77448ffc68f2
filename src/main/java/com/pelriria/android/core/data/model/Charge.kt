/*
 * Models a smart-charge reservation that Gson reads and writes field by field from JSON, and that
 * Android parcelizes from its constructor properties. It fills the Reservation contract with
 * charge data such as energy, station and price. For the type, authority, insurance and every car
 * and user accessor, it returns fixed values.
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
 * Only remoteId has no default, so Kotlin callers must always supply it. additionalData is read
 * and written through RawJsonAdapter into a plain String.
 */
@Parcelize
class Charge(
    @Expose
    @SerializedName("terms")
    override var terms: List<Terms> = emptyList(),
    @Expose
    @SerializedName(MEMBER_PRICE)
    override var price: Price? = null,
    @Expose
    @SerializedName("customer")
    var customer: UserIdentity? = null,
    @Expose
    @SerializedName(MEMBER_ENERGY)
    var energy: Double = 0.0,
    @Expose
    @SerializedName(MEMBER_STATION)
    var station: ChargeStation? = null,

    // Reservation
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
    @SerializedName(MEMBER_DURATION)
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
    override var modified: Date? = null
) : Reservation {
    // TYPE and URI_AUTHORITY hold the same value and back the type and authority getters. The
    // MEMBER_ names serve as the JSON keys in the constructor annotations.
    companion object {
        const val TYPE = "smart-charge"
        const val URI_AUTHORITY = "smart-charge"
        protected const val MEMBER_PRICE = "price"
        protected const val MEMBER_ENERGY = "energy"
        protected const val MEMBER_STATION = "station"
        protected const val MEMBER_DURATION = "duration"
        const val STATUS_CHARGING: String = "charging"
        const val STATUS_FAILED: String = "failed"
    }

    // These two flags are declared in the body rather than the constructor, so they are left out
    // of the parcel. An unparcelled Charge therefore has both reset to false.
    @IgnoredOnParcel
    override var checkInComplete: Boolean? = false
    @IgnoredOnParcel
    override var checkOutComplete: Boolean? = false

    // Zero tells Android the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override val type: String get() {
        return TYPE
    }

    override val authority: String
        get() = URI_AUTHORITY

    // Only calls the Reservation default, so it behaves the same as not overriding.
    override fun getAppointment(type: Int): Appointment? {
        return super.getAppointment(type)
    }

    // A charge never lists insurance, and each read returns a new empty list.
    override val insurance: List<Insurance>
        get() = emptyList<Insurance>()

    override val simpleCarIdentifiable: SimpleCarIdentifiable? get() {
        return null
    }

    override val userIdentifiable: UserIdentifiable? get() {
        return null
    }

    // customer can hold a value, yet this getter and userIdentifiable always return null for a
    // charge.
    override val userIdentity: AbsUserIdentity? get() {
        return null
    }
}
