/*
 * Holds one ride booking as read from JSON through Gson, where each field's JSON key comes from
 * its SerializedName, and is passed between Android components as a Parcelable. It presents itself
 * through several interfaces by sending every car-facing property to the single car field and
 * every person-facing property to the single customer field. These getters read the fields on each
 * call, so reassigning car or customer updates every view at once. The companion object holds the
 * status and status-reason codes the server sends, and printStatus turns them into localized text.
 * It also has an isValid check and a price-rounding helper. Fields without Expose, namely
 * overviewPolyline and tracking, are skipped by any Gson instance built to exclude fields lacking
 * that annotation.
 */
package com.pelriria.android.core.data.model

import android.content.Context
import com.garrelor.android.common.NullSafe
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.R
import com.pelriria.android.core.data.model.common.CarIdentifiable
import com.pelriria.android.core.data.model.common.ICar
import com.pelriria.android.core.data.model.common.ICarIdentifiable
import com.pelriria.android.core.data.model.common.IDeviceOwner
import com.pelriria.android.core.data.model.common.IDriverIdentity
import com.pelriria.android.core.data.model.common.IMedia
import com.pelriria.android.core.data.model.common.SimpleCarIdentifiable
import com.pelriria.android.core.data.model.common.UserIdentifiable
import com.pelriria.android.core.data.source.remote.common.adapter.RawJsonAdapter
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlin.math.roundToInt

/**
 * remoteId is the only constructor parameter without a default, so building a Ride in code needs
 * at least the "_id" value. Parcelize writes the primary-constructor properties into the Parcel
 * and rebuilds the object from them.
 */
@Parcelize
class Ride(
        /**
         * Date values.
         */
        @SerializedName(MEMBER_DATE)
        @Expose
        var date: Date? = null,

        /**
         * The agency rating.
         */
        @SerializedName(MEMBER_AGENCY_RATING)
        @Expose
        var agencyRating: Rating? = null,

        /**
         * The payment Limit.
         */
        @SerializedName(MEMBER_PAYMENT_LIMIT)
        @Expose
        var paymentLimit: java.util.Date? = null,

        /**
         * The picture/logo of the rent.
         */
        @SerializedName(MEMBER_PICTURE)
        @Expose
        override var picture: Media? = null,

        /**
         * The number of passengers
         */
        @SerializedName(MEMBER_PASSENGERS)
        @Expose
        var passengers: Int? = null,

        /**
         * Instructions
         */
        @SerializedName(MEMBER_INSTRUCTIONS)
        @Expose
        var instructions: String? = null,

        /**
         * The customer phone number.
         */
        @SerializedName(MEMBER_PHONE_NUMBER)
        @Expose
        var phoneNumber: String? = null,

        /**
         * Is the Live Tracking enabled ?
         */
        @SerializedName(MEMBER_RIDE_TRACKING_ENABLED)
        @Expose
        var trackingEnabled: Enablable? = null,

        /**
         * The overview polyline.
         */
        @SerializedName(MEMBER_OVERVIEW_POLYLINE)
        var overviewPolyline: String? = null,

        /**
         * The estimated duration.
         */
        @SerializedName(MEMBER_ESTIMATED_DURATION)
        @Expose
        var estimatedDuration: Time? = null,

        /**
         * Different options for the rent.
         */
        @SerializedName(MEMBER_RIDEOPTIONS)
        @Expose
        override var options: List<RideOption> = listOf(),

        /**
         * The car.
         */
        @SerializedName(MEMBER_CAR)
        @Expose
        override var car: Car? = null,

        /**
         * The rating
         */
        @SerializedName("rating")
        @Expose
        var rating: RentRating? = null,

        /**
         * The booking details.
         */
        @SerializedName("detail")
        @Expose
        override var detail: RideDetail? = null,

        /**
         * The driver/customer
         */
        @SerializedName("customer")
        @Expose
        var customer: DriverIdentity? = null,

        /**
         * The current Tracker.
         */
        @SerializedName(MEMBER_RIDE_TRACKING)
        var tracking: RideTracking? = null,

        /**
         * Cancellation Policies.
         */
        @SerializedName("cancellationPolicies")
        @Expose
        var cancellationPolicies: List<RideCancellationPolicy> = listOf(),

        /**
         * Terms
         */
        @SerializedName("terms")
        @Expose
        override var terms: List<Terms> = listOf(),

        /**
         * Customer Agent.
         */
        @SerializedName(MEMBER_CUSTOMER_AGENT)
        @Expose
        var customerServiceAgent: Appointment.CustomerAgent? = null,

        /**
         * Resource version.
         */
        @SerializedName("__v")
        @Expose
        override var v: Int? = null,

        /**
         * Key.
         */
        @SerializedName("key")
        @Expose
        override var key: String? = null,

        /**
         * Booking/Rent reference number.
         */
        @SerializedName("reference")
        @Expose
        override var reference: String? = null,

        /**
         * The current status.
         */
        @SerializedName("status")
        @Expose
        override var status: String? = null,

        /**
         * Some additionnal data.
         */
        @SerializedName("additionalData")
        @Expose
        @field:JsonAdapter(RawJsonAdapter::class)
        override var additionalData: String? = null,

        /**
         * The status reason.
         */
        @SerializedName("statusReason")
        @Expose
        override var statusReason: String? = null,

        /**
         * The point from.
         */
        @SerializedName("from")
        @Expose
        override var from: Appointment? = null,

        /**
         * The point to.
         */
        @SerializedName("to")
        @Expose
        override var to: Appointment? = null,

        /**
         * The site.
         */
        @SerializedName("site")
        @Expose
        override var site: String? = null,

        /**
         * The discount code.
         */
        @SerializedName("discountCode")
        @Expose
        override var discountCode: String? = null,

        /**
         * The pass code.
         */
        @SerializedName("passCode")
        @Expose
        override var passCode: String? = null,

        /**
         * The currency
         */
        @SerializedName("currency")
        @Expose
        override var currency: String? = null,

        /**
         * The locale.
         */
        @SerializedName("locale")
        @Expose
        override var locale: String? = null,

        /**
         * The duration.
         */
        @SerializedName("duration")
        @Expose
        override var duration: Time? = null,

        /**
         * The special offer applied during the booking.
         */
        @SerializedName("specialOffer")
        @Expose
        override var specialOffer: SpecialOffer? = null,

        /**
         * The payment used to pay the booking.
         */
        @SerializedName("payment")
        @Expose
        override var payment: Payment? = null,

        /**
         * The payout.
         */
        @SerializedName("payout")
        @Expose
        override var payout: Payment? = null,

        /**
         * The voucher.
         */
        @SerializedName("voucher")
        @Expose
        override var voucher: Media? = null,

        /**
         * The company used to process the rent.
         */
        @SerializedName("principal")
        @Expose
        override var principal: Company? = null,

        /**
         * The remote id.
         */
        @SerializedName("_id")
        @Expose
        override var remoteId: String,

        /**
         * Creation date.
         */
        @SerializedName("created")
        @Expose
        override var created: java.util.Date? = null,

        /**
         * Update date.
         */
        @SerializedName("modified")
        @Expose
        override var modified: java.util.Date? = null

) : PricedReservationModel<RideDetail, RideOption>, ICar, ICarIdentifiable, IDriverIdentity, IMedia {

    // Being a body property marked IgnoredOnParcel, this flag is not written to the Parcel and
    // comes back as false after the Ride is recreated from one, whatever it held before.
    @IgnoredOnParcel
    override var checkInComplete: Boolean? = false

    // Same as checkInComplete: not parceled, so it resets to false on recreation.
    @IgnoredOnParcel
    override var checkOutComplete: Boolean? = false

    // The same car object backs both the simple and the full car identity, and both are null when
    // no car is set.
    override val simpleCarIdentifiable: SimpleCarIdentifiable?
        get() = car

    override val carIdentifiable: CarIdentifiable?
        get() = car

    override val userIdentity: AbsUserIdentity?
        get() = customer

    // customer backs userIdentity, driverIdentity, userIdentifiable and deviceOwner alike, so all
    // four are null together when no customer is set.
    override val driverIdentity: DriverIdentity?
        get() = customer

    override val userIdentifiable: UserIdentifiable?
        get() = customer

    // type and authority both return TYPE, so a ride is identified by "ride" under either name.
    override val type: String
        get() = TYPE

    override val authority: String
        get() = TYPE

    // Null when detail is null or its grandTotal is null. Otherwise it follows whatever detail
    // currently holds, since nothing is cached.
    override val price: Price?
        get() = detail?.grandTotal

    // A ride carries no insurance or tax lines here, and both getters return an empty list instead
    // of null.
    override val insurance: List<Insurance>
        get() = emptyList()

    override val taxes: List<Tax>
        get() = emptyList()

    override val deviceOwner: IDeviceOwner?
        get() = customer

    // The hash depends only on remoteId, which is non-null, so it cannot throw. Because remoteId
    // is a var, changing it while the Ride is a HashMap key or a HashSet element moves it to a
    // different bucket. equals is not overridden, so equality stays reference identity.
    override fun hashCode(): Int {
        return remoteId.hashCode()
    }

    companion object {

        /**
         * Returned by both type and authority.
         */
        const val TYPE = "ride"

        /**
         * Cancellation reasons with the "tc-" prefix. Each one has its own localized string in
         * printStatus.
         */
        const val STATUS_REASON_TC_ID_CARD_INVALID: String = "tc-id-card-invalid"
        const val STATUS_REASON_TC_DRIVER_LICENSE_INVALID: String = "tc-driver-license-invalid"
        const val STATUS_REASON_TC_DEPOSIT_INVALID: String = "tc-deposit-invalid"
        const val STATUS_REASON_TC_CREDIT_CARD_INVALID: String = "tc-credit-card-invalid"
        const val STATUS_REASON_TC_CAR_UNAVAILABLE: String = "tc-car-unavailable"
        const val STATUS_REASON_TC_NEW_RENT: String = "tc-new-rent"
        const val STATUS_REASON_TC_NEW_LOCATION: String = "tc-new-location"
        const val STATUS_REASON_TC_OTHER: String = "tc-other"

        /**
         * Cancellation reasons with the "customer-" prefix. The simulated and duplicated codes
         * have no branch in printStatus, so their raw code is put into the cancelled-reason text.
         */
        const val STATUS_REASON_CUSTOMER_NEW_RENT: String = "customer-new-rent"
        const val STATUS_REASON_CUSTOMER_REFUSED: String = "customer-refused"
        const val STATUS_REASON_CUSTOMER_NO_SHOW: String = "customer-no-show"
        const val STATUS_REASON_CUSTOMER_RENT_SIMULATED: String = "customer-rent-simulated"
        const val STATUS_REASON_CUSTOMER_RENT_DUPLICATED: String = "customer-rent-duplicated"
        const val STATUS_REASON_CUSTOMER_OTHER: String = "customer-other"

        /**
         * Besides printStatus, "paid" is one of the statuses that has its own label.
         */
        const val STATUS_PAID: String = "paid"

        /**
         * Only init, cancelled and validated are matched by printStatus. "on-way", "at-pickup" and
         * "on-board" reach its final branch and are returned unchanged.
         */
        const val ACTIVE_BOOKING_STATUS_INIT: String = "init"
        const val ACTIVE_BOOKING_STATUS_DRIVER_INCOMING: String = "on-way"
        const val ACTIVE_BOOKING_STATUS_DRIVER_WAITING: String = "at-pickup"
        const val ACTIVE_BOOKING_STATUS_IN_PROGRESS: String = "on-board"
        const val ACTIVE_BOOKING_STATUS_CANCELLED: String = "cancelled"
        const val ACTIVE_BOOKING_STATUS_RATING: String = "validated"

        /**
         * JSON keys for the constructor's SerializedName annotations. Note that picture is read
         * from "logo", not "picture".
         */
        protected const val MEMBER_PICTURE = "logo"

        protected const val MEMBER_PASSENGERS = "passengers"

        protected const val MEMBER_DATE = "date"

        /**
         * Instructions
         */
        protected const val MEMBER_INSTRUCTIONS = "instructions"

        /**
         * The estimate duration.
         */
        protected const val MEMBER_ESTIMATED_DURATION = "estimatedDuration"

        /**
         * The agency rating.
         */
        protected const val MEMBER_AGENCY_RATING = "agencyRating"

        /**
         * The rent driver/customer phone number.
         */
        protected const val MEMBER_PHONE_NUMBER = "phoneNumber"

        /**
         * All options.
         */
        protected const val MEMBER_RIDEOPTIONS = "options"

        /**
         * The overview polyline.
         */
        protected const val MEMBER_OVERVIEW_POLYLINE = "overviewPolyline"

        /**
         * The car.
         */
        protected const val MEMBER_CAR = "car"

        /**
         * The Payment Limit.
         */
        protected const val MEMBER_PAYMENT_LIMIT = "paymentLimit"

        /**
         * The customer service agent.
         */
        const val MEMBER_CUSTOMER_AGENT = "customerServiceAgent"

        /**
         * Ride tracking
         */
        const val MEMBER_RIDE_TRACKING = "rideTracking"

        /**
         * Is ride tracking enabled ?
         */
        const val MEMBER_RIDE_TRACKING_ENABLED = "tracking"

        /**
         * Checks that the ride has a customer and a car.
         */
        fun isValid(ride: Ride?): Boolean {
            // The safe call makes a null ride return false. After the first check passes, ride is
            // smart-cast to non-null, so ride.car needs no safe call. For example, a ride with a
            // customer but no car gives false.
            return ride?.customer != null && ride.car != null
        }

        /**
         * Maps ride.status, and for cancelled rides ride.statusReason, to a localized string.
         * Unknown statuses and unknown reasons are shown as their raw codes. The whole mapping
         * runs as a lambda handed to NullSafe.getOrDefault with "" as the default, and that call's
         * result is asserted non-null.
         */
        fun printStatus(pContext: Context, ride: Ride?): String {
            return NullSafe.getOrDefault<String>({
                // Inside the lambda, ride!! throws for a null ride and requireNonNull is applied
                // to status. Both happen before any comparison.
                val pStatus: String = NullSafe.requireNonNull<String>(ride!!.status)
                // The constant is on the left, but Kotlin's == is null-safe either way.
                // "submitted", "completed" and "rated" are compared as inline literals, since no
                // constant exists for them.
                if (ACTIVE_BOOKING_STATUS_INIT == pStatus) {
                    pContext.getString(R.string.title_rent_status_init)
                } else if ("submitted" == pStatus) {
                    pContext.getString(R.string.title_rent_status_submitted)
                } else if (STATUS_PAID == pStatus) {
                    pContext.getString(R.string.title_rent_status_paid)
                } else if ("completed" == pStatus) {
                    pContext.getString(R.string.title_rent_status_completed)
                } else if (ACTIVE_BOOKING_STATUS_RATING == pStatus) {
                    pContext.getString(R.string.title_rent_status_validated)
                } else if ("rated" == pStatus) {
                    pContext.getString(R.string.title_rent_status_rated)
                } else if (ACTIVE_BOOKING_STATUS_CANCELLED == pStatus) {
                    // The reason is read only for cancelled rides; for every other status it is
                    // never looked at.
                    val pReason = ride.statusReason
                    if (pReason != null) {
                        // 0 marks "no match", because the branches below assign only generated
                        // R.string ids. It stays 0 for a reason not listed here, such as
                        // "customer-rent-duplicated".
                        var res = 0
                        if (STATUS_REASON_CUSTOMER_NEW_RENT == pReason) {
                            res = R.string.title_rent_status_reason_customer_new_rent
                        } else if (STATUS_REASON_CUSTOMER_NO_SHOW == pReason) {
                            res = R.string.title_rent_status_reason_customer_no_show
                        } else if (STATUS_REASON_CUSTOMER_OTHER == pReason) {
                            res = R.string.title_rent_status_reason_customer_other
                        } else if (STATUS_REASON_CUSTOMER_REFUSED == pReason) {
                            res = R.string.title_rent_status_reason_customer_refused
                        } else if (STATUS_REASON_TC_CAR_UNAVAILABLE == pReason) {
                            res = R.string.title_rent_status_reason_tc_car_unavailable
                        } else if (STATUS_REASON_TC_CREDIT_CARD_INVALID == pReason) {
                            res = R.string.title_rent_status_reason_tc_credit_card_invalid
                        } else if (STATUS_REASON_TC_DEPOSIT_INVALID == pReason) {
                            res = R.string.title_rent_status_reason_tc_deposit_invalid
                        } else if (STATUS_REASON_TC_DRIVER_LICENSE_INVALID == pReason) {
                            res = R.string.title_rent_status_reason_tc_driver_license_invalid
                        } else if (STATUS_REASON_TC_ID_CARD_INVALID == pReason) {
                            res = R.string.title_rent_status_reason_tc_id_card_invalid
                        } else if (STATUS_REASON_TC_NEW_LOCATION == pReason) {
                            res = R.string.title_rent_status_reason_tc_new_location
                        } else if (STATUS_REASON_TC_NEW_RENT == pReason) {
                            res = R.string.title_rent_status_reason_tc_new_rent
                        } else if (STATUS_REASON_TC_OTHER == pReason) {
                            res = R.string.title_rent_status_reason_tc_other
                        }
                        // Fills the cancelled-reason template with the localized reason when one
                        // matched, otherwise with the raw code. For example, "customer-no-show"
                        // gets its own string, while "customer-rent-simulated" is passed through
                        // as is.
                        pContext.getString(
                                R.string.title_rent_status_cancelled_reason,
                                if (res > 0) pContext.getString(res) else pReason
                        )
                    } else {
                        // A cancelled ride with a null statusReason gets the plain cancelled
                        // label, without a reason.
                        pContext.getString(R.string.title_rent_status_cancelled)
                    }
                } else {
                    // Any other status, for example "on-way", is returned verbatim as the display
                    // text.
                    pStatus
                }
            }, "")!!
        }

        /**
         * Divides by 100 and always rounds up. For example, 1234 gives 12.34, the ceiling is 13.0,
         * and the result is 13. 1200 gives exactly 12. -150 gives -1.5, whose ceiling is -1.
         */
        fun roundPrice(pPrice: Int): Int {
            // ceil already yields a whole number, so roundToInt only converts it to Int. An Int
            // converts to Double exactly, so no precision is lost before dividing.
            return Math.ceil(pPrice.toDouble() / 100).roundToInt()
        }
    }

}
