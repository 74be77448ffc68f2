/*
 * Parking is a parcelable reservation model for a parking booking, filled by Gson from the JSON
 * keys named in its @SerializedName annotations. It implements PricedReservationModel partly
 * through constructor fields and partly through computed properties that return fixed values or
 * values taken from the car, customer and detail fields. The companion object holds the status and
 * cancellation-reason codes and printStatus, which turns a parking's status and reason into
 * display text from the app's string resources.
 */
package com.pelriria.android.core.data.model

import android.content.Context
import com.garrelor.android.common.NullSafe
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.R
import com.pelriria.android.core.data.model.common.SimpleCarIdentifiable
import com.pelriria.android.core.data.model.common.UserIdentifiable
import com.pelriria.android.core.data.source.remote.common.adapter.RawJsonAdapter
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Only remoteId, read from "_id", has no default, so it is the one argument every caller must
 * supply. The serialized names for options, taxes and car come from the companion constants.
 */
@Parcelize
class Parking(
        @SerializedName(MEMBER_PARKOPTIONS)
        @Expose
        override var options: List<ParkingOption> = emptyList(),
        @SerializedName(MEMBER_PARKTAXES)
        @Expose
        override var taxes: List<Tax> = emptyList(),
        @SerializedName(MEMBER_CAR)
        @Expose
        var car: ParkingCar? = null,
        @SerializedName("rating")
        @Expose
        var rating: ParkingRating? = null,
        @SerializedName("detail")
        @Expose
        override var detail: ParkingDetail? = null,
        @SerializedName("customer")
        @Expose
        var customer: UserIdentity? = null,
        @SerializedName("terms")
        @Expose
        override var terms: List<Terms> = emptyList(),
        @SerializedName("cancellationPolicies")
        @Expose
        var cancellationPolicies: List<CancellationPolicy> = emptyList(),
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
        @JsonAdapter(RawJsonAdapter::class)
        @Expose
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
        override var modified: Date? = null) : PricedReservationModel<ParkingDetail, ParkingOption> {

    // Declared in the body, not the primary constructor, so @Parcelize does not write it to the
    // parcel. Unlike the constructor fields, it has no @SerializedName or @Expose.
    override var checkInComplete: Boolean? = false

    override var checkOutComplete: Boolean? = false

    // The authority "parking" is a different string from TYPE, which is "park".
    override val authority: String
        get() = "parking"

    // Parking carries no insurance, so this always returns an empty list.
    override val insurance: List<Insurance>
        get() = emptyList()

    // The price is the detail's grandTotal. When detail is null, the price is null rather than an
    // error.
    override val price: Price?
        get() = if (detail != null) detail!!.grandTotal else null

    // This returns the companion TYPE constant, "park".
    override val type: String
        get() = TYPE

    // The same car field backs the interface's car view, so nothing is copied.
    override val simpleCarIdentifiable: SimpleCarIdentifiable?
        get() = car

    // customer serves both userIdentifiable and userIdentity below, so UserIdentity has to satisfy
    // both interfaces.
    override val userIdentifiable: UserIdentifiable?
        get() = customer

    override val userIdentity: AbsUserIdentity?
        get() = customer

    // 0 means the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        const val TYPE = "park"

        /**
         * This is the only status with a named constant. printStatus compares every other status
         * against string literals.
         */
        const val STATUS_PAID = "paid"

        /**
         * Cancellation reason codes are compared against statusReason in printStatus.
         * FREE_PARKING_CHANGED, PARK_DUPLICATED and PARK_SIMULATED have no branch there, so those
         * codes are shown raw.
         */
        const val STATUS_REASON_CUSTOMER_CAR_DAMAGED = "customer-car-damaged"
        const val STATUS_REASON_CUSTOMER_FREE_PARKING_CHANGED = "customer-free-parking-changed"
        const val STATUS_REASON_CUSTOMER_MIND_CHANGED = "customer-mind-changed"
        const val STATUS_REASON_CUSTOMER_NO_SHOW = "customer-no-show"
        const val STATUS_REASON_CUSTOMER_OTHER = "customer-other"
        const val STATUS_REASON_CUSTOMER_PARK_DUPLICATED = "customer-park-duplicated"
        const val STATUS_REASON_CUSTOMER_PARK_SIMULATED = "customer-park-simulated"
        const val STATUS_REASON_CUSTOMER_TRAVEL_CANCELLED = "customer-travel-cancelled"
        const val STATUS_REASON_CUSTOMER_TRAVEL_MODIFIED = "customer-travel-modified"

        protected const val MEMBER_PARKOPTIONS = "options"
        protected const val MEMBER_PARKTAXES = "taxes"
        protected const val MEMBER_CAR = "car"

        /**
         * Return human readable status based on Context
         */
        fun printStatus(pContext: Context, pParking: Parking): String {
            // The lambda is passed with "" as the fallback value. Each branch leaves the lambda
            // through a labelled return, and the nullable result is force-unwrapped.
            return NullSafe.getOrDefault(
                    {
                        // A null status is rejected here, before any comparison runs.
                        val status: String = NullSafe.requireNonNull(pParking.status)
                        // Each known status maps to its own string resource. Putting the literal
                        // first in each comparison keeps the check readable, since status is
                        // already non-null.
                        if ("init" == status) {
                            return@getOrDefault pContext.getString(R.string.title_parking_status_init)
                        } else if ("submitted" == status) {
                            return@getOrDefault pContext.getString(R.string.title_parking_status_submitted)
                        } else if (Parking.STATUS_PAID == status) {
                            return@getOrDefault pContext.getString(R.string.title_parking_status_paid)
                        } else if ("completed" == status) {
                            return@getOrDefault pContext.getString(R.string.title_parking_status_completed)
                        } else if ("validated" == status) {
                            return@getOrDefault pContext.getString(R.string.title_parking_status_validated)
                        } else if ("rated" == status) {
                            return@getOrDefault pContext.getString(R.string.title_parking_status_rated)
                        } else if ("cancelled" == status) {
                            // A cancelled parking with a reason is formatted through
                            // title_parking_status_canceled_reason_value. Without a reason, it
                            // falls through to the plain cancelled title.
                            val statusReason: String? = pParking.statusReason
                            if (statusReason != null) {
                                var statusReasonResId = 0
                                // For example, "customer-no-show" sets the no-show resource, while
                                // "customer-park-duplicated" matches nothing and leaves the id at
                                // 0.
                                if (Parking.STATUS_REASON_CUSTOMER_CAR_DAMAGED == statusReason) {
                                    statusReasonResId = R.string.title_parking_status_reason_customer_car_damaged
                                } else if (Parking.STATUS_REASON_CUSTOMER_MIND_CHANGED == statusReason) {
                                    statusReasonResId = R.string.title_parking_status_reason_customer_mind_changed
                                } else if (Parking.STATUS_REASON_CUSTOMER_NO_SHOW == statusReason) {
                                    statusReasonResId = R.string.title_parking_status_reason_customer_no_show
                                } else if (Parking.STATUS_REASON_CUSTOMER_OTHER == statusReason) {
                                    statusReasonResId = R.string.title_parking_status_reason_customer_other
                                } else if (Parking.STATUS_REASON_CUSTOMER_TRAVEL_CANCELLED == statusReason) {
                                    statusReasonResId = R.string.title_parking_status_reason_customer_travel_cancelled
                                } else if (Parking.STATUS_REASON_CUSTOMER_TRAVEL_MODIFIED == statusReason) {
                                    statusReasonResId = R.string.title_parking_status_reason_customer_travel_modified
                                }
                                // The format argument is the localized reason when one was found.
                                // Otherwise it is the raw reason code, so
                                // "customer-park-duplicated" appears literally inside the
                                // cancelled text.
                                return@getOrDefault pContext.getString(R.string.title_parking_status_canceled_reason_value,
                                        if (statusReasonResId > 0) pContext.getString(statusReasonResId) else statusReason
                                )
                            }
                            // This branch is reached only for "cancelled" when statusReason is
                            // null.
                            return@getOrDefault pContext.getString(R.string.title_parking_status_canceled)
                        }
                        // A status outside the listed codes is returned unchanged as its raw code,
                        // not as localized text.
                        return@getOrDefault status
                    },
                    ""
            )!!
        }
    }
}
