/*
 * Models a carsharing reservation that Gson fills from JSON and that moves between Android
 * components through Parcelize. Read-only properties turn the raw fields into display strings and
 * into a single status and map position. The main input is the nested price data: `detail` holds
 * the unlock and per-minute prices, while `carsharingPrice`, `availablePrices` and the fee-type
 * `options` give the package pricing. The customer and car are also exposed through several
 * identity interfaces, and the companion holds the status strings and JSON keys used throughout.
 */
package com.pelriria.android.core.data.model

import android.content.Context
import android.text.TextUtils
import androidx.annotation.Keep
import com.garrelor.android.common.ktx.runIfNull
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.R
import com.pelriria.android.core.common.getFormattedHtml
import com.pelriria.android.core.data.model.common.CarIdentifiable
import com.pelriria.android.core.data.model.common.ICar
import com.pelriria.android.core.data.model.common.ICarIdentifiable
import com.pelriria.android.core.data.model.common.IDeviceOwner
import com.pelriria.android.core.data.model.common.IDriverIdentity
import com.pelriria.android.core.data.model.common.SimpleCarIdentifiable
import com.pelriria.android.core.data.model.common.UserIdentifiable
import com.pelriria.android.core.data.source.remote.common.adapter.RawJsonAdapter
import java.util.Date
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class Carsharing(
    // region Members
    @Expose
    @SerializedName("customerServiceAgent")
    var customerServiceAgent: Appointment.CustomerAgent? = null,

    // Status log saved on the ride
    @Expose
    @SerializedName(MEMBER_STATUS_LOG)
    var statusLog: List<StatusLog> = listOf(),

    // Prices details
    override var price: Price? = null,

    // Price used for the reservation, shouldn't be touched.
    @Expose
    @SerializedName(MEMBER_CARSHARING_PRICE)
    var carsharingPrice: CarsharingPrice? = null,

    @Expose
    @SerializedName(MEMBER_CAR)
    override var car: Car? = null,

    @Expose
    @SerializedName(MEMBER_ZONES)
    var zones: List<Zone> = listOf(),

    @Expose
    @SerializedName(MEMBER_INVOICES)
    var invoices: List<Invoice> = listOf(),

    @Expose
    @SerializedName("rating")
    var rating: RentRating? = null,

    // Unlock and minute price
    // Use this detail by getOneMinutePrice/getUnlockPrice
    @Expose
    @SerializedName("detail")
    var detail: CarsharingDetail? = null,

    // Deposit, that you may use with the `hasDeposit()` method
    @Expose
    @SerializedName("deposit")
    var deposit: Deposit? = null,

    @Expose
    @SerializedName("customer")
    var customer: DriverIdentity? = null,

    // Estimated mean distance
    @Expose
    @SerializedName(MEMBER_MILEAGE)
    var mileage: Distance? = null,

    // Distance after the ride
    @Expose
    @SerializedName(MEMBER_DISTANCE)
    var distance: Distance? = null,

    @Expose
    @SerializedName(MEMBER_DEPARTURE_LIMIT)
    var departureLimit: Date? = null,

    var mRideStartedAt: Date? = null,

    // Instruction to display for the ride
    @SerializedName(MEMBER_INSTRUCTIONS)
    @Expose
    var instructions: Instructions? = null,

    var ride: CarsharingRide? = null,

    // Start check
    @Expose
    @SerializedName(MEMBER_START_CHECK)
    var check: CarsharingCheck? = null,

    // Discount save in the reservation model
    @Expose
    @SerializedName(MEMBER_DISCOUNT)
    var discount: Discount? = null,

    // Rent options selected by the user when booking the carsharing
    @Expose
    @SerializedName(MEMBER_OPTIONS)
    var options: List<RentOption> = listOf(),

    @Expose
    @SerializedName("terms")
    override var terms: List<Terms> = listOf(),

    // List of estimated taxes to display
    @Expose
    @SerializedName(MEMBER_TAXES)
    var taxes: List<CarsharingTax> = listOf(),

    // List of local penalties
    @Expose
    @SerializedName(MEMBER_PENALTIES)
    var penalties: List<CarsharingPenalty> = listOf(),

    // Version sent in reservation
    @Expose
    @SerializedName("__v")
    override var v: Int? = null,

    // API id
    @Expose
    @SerializedName("key")
    override var key: String? = null,

    // User reference, as your identifier
    @Expose
    @SerializedName("reference")
    override var reference: String? = null,

    // Status of the car sharing (see STATUS_XXXX), to convert the remote format, use `getStatusCompat()`
    @Expose
    @SerializedName("status")
    override var status: String? = null,

    @Expose
    @SerializedName("additionalData")
    @JsonAdapter(RawJsonAdapter::class)
    override var additionalData: String? = null,

    // Server status reason
    @Expose
    @SerializedName("statusReason")
    override var statusReason: String? = null,

    // Status reason comment
    @Expose
    @SerializedName("statusReasonComment")
    var statusReasonComment: String? = null,

    // Spot and time from the appointment from
    @Expose
    @SerializedName("from")
    override var from: Appointment? = null,

    // Spot and time from the appointment to
    @Expose
    @SerializedName("to")
    override var to: Appointment? = null,

    @Expose
    @SerializedName("site")
    override var site: String? = null,

    // Discount code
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

    // Afterbilling details
    @Expose
    @SerializedName("payment")
    override var payment: Payment? = null,

    // Reimbursement details
    @Expose
    @SerializedName("payout")
    override var payout: Payment? = null,

    @Expose
    @SerializedName("voucher")
    override var voucher: Media? = null,

    @Expose
    @SerializedName("logo")
    var logo: Media? = null,

    @Expose
    @SerializedName("principal")
    override var principal: Company? = null,

    @Expose
    @SerializedName("_id")
    override var remoteId: String,

    // Creation date
    @Expose
    @SerializedName("created")
    override var created: Date? = null,

    // Modification date
    @Expose
    @SerializedName("modified")
    override var modified: Date? = null,

    @Expose
    @SerializedName(MEMBER_FLEET)
    var fleet: String = "",

    @Expose
    @SerializedName(MEMBER_OPERATING_SYSTEM)
    var operatingSystem: OperatingSystem? = null,

    @Expose
    @SerializedName(MEMBER_AVAILABLE_PRICES)
    var availablePrices: List<CarsharingPrice> = listOf(),

    // endregion Members
) : Reservation, ICar, ICarIdentifiable, IDriverIdentity {

    // Always an empty list for this reservation type. Its initializer runs again after
    // unparceling.
    @IgnoredOnParcel
    override val insurance: List<Insurance> = emptyList()

    // Because this flag is not in the Parcelize constructor, a value set here is lost across a
    // Parcel and comes back as false; the same holds for checkOutComplete.
    @IgnoredOnParcel
    override var checkInComplete: Boolean? = false

    @IgnoredOnParcel
    override var checkOutComplete: Boolean? = false

    // region Methods

    @IgnoredOnParcel
    override val type: String
        get() = TYPE

    // Holds the same "carsharing" value as `type`, but comes from a separate constant, so changing
    // one leaves the other unchanged.
    @IgnoredOnParcel
    override val authority: String
        get() = URI_AUTHORITY

    // Utils method to get the default price details
    val oneMinutePrice: String
        get() = Price.print(detail?.minuteOne)

    // A null or zero unlock amount gives null, which getDetailledPrice uses to pick the template
    // without an unlock price. Otherwise the printed price has every plain space removed.
    val unlockPrice: String?
        get() = if ((detail?.unlock?.amount ?: 0) > 0) Price.print(detail?.unlock).replace(
            " ",
            ""
        ) else null // Remove spaces

    // The four identity views below all return the same `customer` instance, so replacing
    // `customer` changes every one of them.
    @IgnoredOnParcel
    override val driverIdentity: DriverIdentity?
        get() = customer

    @IgnoredOnParcel
    override val deviceOwner: IDeviceOwner?
        get() = customer

    @IgnoredOnParcel
    override val userIdentity: AbsUserIdentity?
        get() = customer

    @IgnoredOnParcel
    override val userIdentifiable: UserIdentifiable?
        get() = customer

    // Both car views return `car`, so they are null whenever no car was received.
    @IgnoredOnParcel
    override val simpleCarIdentifiable: SimpleCarIdentifiable?
        get() = car

    @IgnoredOnParcel
    override val carIdentifiable: CarIdentifiable?
        get() = car

    fun hasTaxes(): Boolean = this.taxes.isNotEmpty()

    // Builds the price summary shown to the user. A reservation with package prices gets a plain
    // string built from `carsharingPrice`. Any other reservation gets an HTML-formatted template
    // from `detail`, followed by the fee options.
    fun getDetailledPrice(context: Context): CharSequence? {
        // The choice depends only on `availablePrices` being non-empty, yet the text is built from
        // `carsharingPrice`, not from `availablePrices`.
        if (hasPackageHours()) {
            // Stays empty and is returned as "" when `carsharingPrice` is null.
            var output = ""
            // The unlock fee, with its label and a trailing " + ", is added only when its amount
            // is non-null and positive.
            carsharingPrice?.let { carsharingPrice ->
                carsharingPrice.unlockFee?.takeIf { price ->
                    price.amount != null && price.amount?.let { it > 0 } == true
                }?.let { unlock ->
                    output = "${context.getString(R.string.unicorn_carsharing_cardetail_button2)} ${
                        Price.print(unlock)
                    } + "
                }
                // Finds the package named exactly "PERMINUTE". If none exists, the `?.let` below
                // gives null, and the fallback block then appends the package-hours price instead.
                val perKmPrice = carsharingPrice.packages.firstOrNull { it.name == "PERMINUTE" }
                perKmPrice?.let {
                    // Appends the per-minute package price, its minute label and the hours-fees
                    // label to any unlock prefix already in output.
                    output = "$output${Price.print(it.price)}${
                        context.getString(R.string.unicorn_carsharing_pricing_label_min)
                    } ${
                        context.getString(R.string.unicorn_carsharing_packages_hours_fees_label)
                    }"
                }.runIfNull {
                    output = "$output${carsharingPrice.getPackageHoursPrice()} ${
                        context.getString(R.string.unicorn_carsharing_packages_hours_fees_label)
                    }"
                }
            }
            // Always non-null on this path, even though the return type allows null.
            return output
        }
        // TextUtils.concat keeps the spans from the formatted HTML while appending the plain
        // `fees` text.
        return TextUtils.concat(
            when (detail?.unlock?.amount) {
                // A missing unlock amount and an amount of 0 both use the template without an
                // unlock price, showing only oneMinutePrice.
                null -> context.getFormattedHtml(
                    R.string.unicorn_carsharing_payment_screen_price_details_without_unlock_price,
                    oneMinutePrice
                )
                0 -> context.getFormattedHtml(
                    R.string.unicorn_carsharing_payment_screen_price_details_without_unlock_price,
                    oneMinutePrice
                )
                else -> context.getFormattedHtml(
                    R.string.unicorn_carsharing_payment_screen_price_details,
                    unlockPrice, oneMinutePrice
                )
            },
            fees
        )
    }

    // Appends one " + <price> <name>" for each option whose type is "fee", in list order. For
    // example, two fee options A and B give " + pA A + pB B". With no fee options the result is
    // "", so nothing is appended.
    private val fees: String
        get() {
            var output = ""
            for (option in options.filter { it.type == "fee" }) {
                output =
                    "$output + ${Price.print(option.price)} ${option.name}"
            }

            return output
        }

    // Uses the same "fee" type test as `fees`, so it is true exactly when `fees` is non-empty.
    fun hasFees(): Boolean = options.any { it.type == "fee" }

    // A position is built only when both coordinates of the departure spot are present; a missing
    // spot or a single missing coordinate gives null.
    private val safeFromSpotPosition: LatLng?
        get() {
            val lat = from?.spot?.latitude
            val lng = from?.spot?.longitude
            return if (lat != null && lng != null) LatLng(lat, lng) else null
        }

    // While the ride is started or paused, the ride's last reported location is returned, and it
    // may itself be null. In every other status, or when there is no ride, the departure spot is
    // returned.
    val positionCompat: LatLng?
        get() =
            if (ride != null && (statusCompat == STATUS_STARTED || statusCompat == STATUS_PAUSED)) {
                ride?.lastLocation
            } else {
                safeFromSpotPosition
            }

    // Merges the reservation status with the ride status. Example: status "paid" with ride status
    // "ongoing" becomes "started". Status "paid" with no ride stays "paid". A top-level "ongoing"
    // also becomes "started".
    val statusCompat: String?
        get() {
            val statusCompat = if (status == STATUS_PAID) ride?.status ?: status else status
            return if (statusCompat == STATUS_ONGOING) STATUS_STARTED else statusCompat
        }

    // Gives "" rather than null when there is no deposit or no amount, so it can be placed
    // straight into text.
    val depositPrice: String
        get() = deposit?.amount?.let { Price.print(it) } ?: ""

    // Only the "pending" and "authorized" deposit statuses count; a null deposit or any other
    // status gives false.
    fun hasDeposit(): Boolean = deposit?.status == "pending" || deposit?.status == "authorized"

    // True only when the deposit's adjustReason equals "Not enough balance" exactly. A null value
    // or any other text, including a different case, gives false.
    fun hasDailyBillingInPaymentFailed(): Boolean {
        val adjustReason: String? = deposit?.params?.adjustReason
        return adjustReason != null && adjustReason.isNotEmpty() && adjustReason == NOT_ENOUGH_BALANCE_PAYMENT_PARAM_ADJUST_REASON
    }

    // Computed from the status log once and cached in `mRideStartedAt`. If getRideStartDate
    // returns null, it is computed again on the next read. A value set through setRideStartedAt,
    // or read earlier, is returned even if statusLog changes later.
    val rideStartedAt: Date?
        get() {
            if (mRideStartedAt == null && statusLog.isNotEmpty()) {
                mRideStartedAt = StatusLog.getRideStartDate(statusLog)
            }
            return mRideStartedAt
        }

    // True only when the operating system's paymentMethod is exactly "daily".
    fun hasDailyBilling(): Boolean {
        val paymentMethod: String? = operatingSystem?.params?.paymentMethod
        return paymentMethod != null && paymentMethod.isNotEmpty() && paymentMethod == PAYMENT_DAILY_BILLING
    }

    // This is the test that makes getDetailledPrice choose the package-price text.
    fun hasPackageHours(): Boolean = availablePrices.isNotEmpty()

    // True when `carsharingPrice` has no "PERMINUTE" package, including when its package list is
    // empty. False when `carsharingPrice` is null.
    val isPriceByHours: Boolean
        get() =  carsharingPrice?.packages?.none { it.name == "PERMINUTE" } ?: false

    // Replaces the cached start date. Passing null makes the next read of rideStartedAt derive the
    // date from statusLog again.
    fun setRideStartedAt(rideStartedAt: Date?) {
        this.mRideStartedAt = rideStartedAt
    }
    // endregion Methods

    // region Class
    companion object {

        const val TYPE = "carsharing"
        const val URI_AUTHORITY = "carsharing"

        /**
         * Status values compared against statusCompat. Because statusCompat rewrites "ongoing",
         * callers never see that value from it.
         */
        const val STATUS_PAID = "paid"
        const val STATUS_STARTED = "started"
        const val STATUS_PAUSED = "paused"
        const val STATUS_ENDED = "ended"
        private const val STATUS_ONGOING = "ongoing"

        private const val PAYMENT_DAILY_BILLING = "daily"
        private const val NOT_ENOUGH_BALANCE_PAYMENT_PARAM_ADJUST_REASON = "Not enough balance"

        /**
         * Round price
         *
         * @param priceWithDecimal Price to round
         *
         * @return Price value round
         */
        fun roundPrice(priceWithDecimal: Int): Int {
            // Divides by 100 and rounds up. For example, 1250 gives 12.5, which becomes 13, and
            // 1200 gives exactly 12. Ceiling moves negatives toward zero, so -150 gives -1.
            return ceil(priceWithDecimal.toDouble() / 100).roundToInt()
        }

        /**
         * Return true if the carsharing is valid
         *
         * @param carsharing Reservation to check.
         *
         * @return True if the carsharing is valid
         */
        fun isValid(carsharing: Carsharing?): Boolean {
            // Accepts null and returns false for it; a carsharing is valid only when both the
            // customer and the car are present.
            return carsharing !=null && carsharing.customer != null && carsharing.car != null
        }

        // JSON fields
        protected const val MEMBER_PRICE = "deprecated"
        /**
         * "price" is the key for `carsharingPrice`, not for the `price` property, which has no
         * JSON key of its own.
         */
        protected const val MEMBER_CARSHARING_PRICE = "price"
        protected const val MEMBER_AVAILABLE_PRICES = "availablePrices"
        protected const val MEMBER_CAR = "car"
        protected const val MEMBER_DEPARTURE_LIMIT = "departureLimit"
        protected const val MEMBER_DISCOUNT = "discount"
        protected const val MEMBER_INSTRUCTIONS = "instructions"
        protected const val MEMBER_INVOICES = "invoices"
        protected const val MEMBER_MILEAGE = "mileage"
        protected const val MEMBER_OPERATING_SYSTEM = "operatingSystem"
        protected const val MEMBER_FLEET = "fleet"
        protected const val MEMBER_OPTIONS = "options"
        protected const val MEMBER_PENALTIES = "penalties"
        protected const val MEMBER_TAXES = "taxes"
        protected const val MEMBER_DISTANCE = "distance"
        protected const val MEMBER_RIDE = "ride"
        protected const val MEMBER_START_CHECK = "check"
        protected const val MEMBER_STATUS_LOG = "statusLog"
        protected const val MEMBER_ZONES = "zones"
    }
    // endregion Class
}
