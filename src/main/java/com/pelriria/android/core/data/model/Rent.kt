/*
 * Models a rental booking that Gson fills from JSON through the annotated constructor properties
 * and that Android passes around as a Parcelable. Its interface getters expose the same customer
 * and car objects under several identity and car views, and its methods derive a daily price and
 * check the chosen options. The companion object turns a rent into display text, meaning a
 * localized status line and car feature labels, and checks whether the car box and key can be
 * used. The two check-in flags in the class body are left out of the Parcel, so a rent rebuilt
 * from a Parcel starts them at false again.
 */
package com.pelriria.android.core.data.model

import android.content.Context
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Pair
import com.garrelor.android.common.Lists
import com.garrelor.android.common.NullSafe
import com.garrelor.designsystem.view.chip.Chip
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.R
import com.pelriria.android.core.data.model.common.CarIdentifiable
import com.pelriria.android.core.data.model.common.IAppointment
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

/**
 * Class that represents a rent
 */
@Parcelize
class Rent(
        // Rent Info
        @SerializedName(MEMBER_PRICE)
        @Expose
        override var price: Price? = null,

        @SerializedName("additionalPrice")
        @Expose
        var additionalPrice: Price? = null,

        @SerializedName("additionalMileage")
        @Expose
        var additionalMileage: Price? = null,

        @SerializedName(MEMBER_RENTOPTIONS)
        @Expose
        override var options: List<RentOption> = listOf(),

        @SerializedName("deposit")
        @Expose
        var deposit: Deposit? = null,

        @SerializedName(MEMBER_CAR)
        @Expose
        override var car: Car? = null,

        @SerializedName("rating")
        @Expose
        var rating: RentRating? = null,

        @SerializedName("detail")
        @Expose
        override var detail: RentDetail? = null,

        @SerializedName("customer")
        @Expose
        var customer: DriverIdentity? = null,

        @SerializedName(MEMBER_RENTTAXES)
        @Expose
        override var taxes: List<Tax> = emptyList(),

        @SerializedName("terms")
        @Expose
        override var terms: List<Terms> = emptyList(),

        @SerializedName(MEMBER_ADDITIONALDRIVERS)
        @Expose
        var additionalDrivers: List<DriverIdentity> = listOf(),
        @SerializedName("cancellationPolicies")
        @Expose
        var cancellationPolicies: List<CancellationPolicy> = listOf(),
        @SerializedName("insurances")
        @Expose
        override var insurance: List<Insurance> = emptyList(),

        @SerializedName("mileage")
        @Expose
        var mileage: Distance? = null,

        @SerializedName("__v")
        @Expose
        override var v: Int? = null,

        @SerializedName("key")
        @Expose
        override var key: String? = null,

        // nullable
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

        // Appointment info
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

        // related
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

        // Payment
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

        // Object info - includes Dates
        @SerializedName("_id")
        @Expose
        override var remoteId: String,

        @SerializedName("created")
        @Expose
        override var created: Date? = null,

        @SerializedName("modified")
        @Expose
        override var modified: Date? = null,

        ) : PricedReservationModel<RentDetail?, RentOption?>, ICar, ICarIdentifiable, IDriverIdentity {

    // Appointment checking (not parcelled)
    @IgnoredOnParcel
    override var checkInComplete: Boolean? = false

    // Like checkInComplete above, this flag is declared in the body rather than the constructor,
    // so Parcelize does not write it, and a Rent restored from a Parcel gets its initializer value
    // false, whatever was set before.
    @IgnoredOnParcel
    override var checkOutComplete: Boolean? = false

    // Passes the call straight to the supertype's implementation, so an appointment is resolved
    // exactly as the inherited default does.
    override fun getAppointment(type: Int): Appointment? {
        return super.getAppointment(type)
    }

    // type and authority both return the companion's TYPE constant, so the two always agree.
    override val type: String get() {
        return TYPE
    }

    override val authority: String get() {
        return TYPE
    }

    // driverIdentity, deviceOwner, userIdentity and userIdentifiable all return the one customer
    // object, so they are null together whenever customer is null, and a change to customer shows
    // up in all four.
    override val driverIdentity: DriverIdentity? get() {
        return customer
    }

    override val deviceOwner: IDeviceOwner? get() {
        return customer
    }

    // carIdentifiable and simpleCarIdentifiable both expose the same car, so a rent without a car
    // gives null for both.
    override val carIdentifiable: CarIdentifiable? get() {
        return car
    }

    override val simpleCarIdentifiable: SimpleCarIdentifiable? get() {
        return car
    }

    override val userIdentity: AbsUserIdentity? get() {
        return customer
    }

    override val userIdentifiable: UserIdentifiable? get() {
        return customer
    }

    // Spreads the grand total over the rental days: the amount comes from detail.grandTotal and
    // the divisor from Time.getDays(duration), while the currency is copied from price, not from
    // the grand total. For example, a grand total amount of 25000 over 3 days gives 8333.33, which
    // rounds to 8333. The !! means a missing detail, grand total or amount throws a
    // NullPointerException instead of returning a Price.
    fun getDailyPrice(): Price {
        val dailyMittedPrice = Price()
        dailyMittedPrice.currency = price?.currency
        val grandTotal = detail?.grandTotal
        dailyMittedPrice.amount = (grandTotal?.amount!! / Time.getDays(duration)).roundToInt()
        return dailyMittedPrice
    }

    // Returns true at the first option, in any insurance, whose quantity is present and above zero
    // after toInt(). Options with a null quantity are skipped, and an empty insurance list gives
    // false.
    fun hasInsuranceOptions(): Boolean {
        for (insurance in insurance) {
            for (option in insurance.options) {
                if (option.quantity != null && option.quantity!!.toInt() > 0) {
                    return true
                }
            }
        }
        return false
    }

    // A null option code becomes an empty string, which matches none of the four codes. When no
    // rent option matches, the answer falls back to whether the insurance picked by
    // Insurance.getActiveInsurance has any options, so a rent with no upsell codes can still
    // return true.
    fun hasUpsellOptions(): Boolean {
        for (option in options) {
            val code: String = option.code ?: ""
            if (code == "rent.option.equipment.gps"
                || code == "rent.option.equipment.booster-seat"
                || code == "rent.option.equipment.baby-seat"
                || code == "mileage"
            ) {
                return true
            }
        }
        return !Insurance.getActiveInsurance(insurance).options.isEmpty()
    }

    // Arguments are positional and follow the primary constructor's order: five leading values,
    // five list values, then twenty nulls, with id landing in remoteId. created and modified keep
    // their defaults. Adding, removing or reordering a primary parameter means this list must be
    // changed to match.
    constructor(id : String)
            : this(
        null,
        null,
        null,
        listOf(),
        null,
        null,
        null,
        null,
        null,
        listOf(),
        listOf(),
        listOf(),
        listOf(),
        listOf(),
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        id
    )

    // The hash depends only on remoteId, so two Rent objects with the same server id hash alike
    // even when their other fields differ.
    override fun hashCode(): Int {
        return remoteId.hashCode()
    }

        companion object {

        /**
         * Returned by both the type and the authority getters.
         */
        const val TYPE = "rent"

        // status
        const val STATUS_PAID = "paid"

        // cancel statusReason
        const val STATUS_REASON_CUSTOMER_NEW_RENT = "customer-new-rent"
        const val STATUS_REASON_CUSTOMER_NO_SHOW = "customer-no-show"
        const val STATUS_REASON_CUSTOMER_OTHER = "customer-other"
        const val STATUS_REASON_CUSTOMER_REFUSED = "customer-refused"
        const val STATUS_REASON_TC_CAR_UNAVAILABLE = "tc-car-unavailable"
        const val STATUS_REASON_TC_CREDIT_CARD_INVALID = "tc-credit-card-invalid"
        const val STATUS_REASON_TC_DEPOSIT_INVALID = "tc-deposit-invalid"
        const val STATUS_REASON_TC_DRIVER_LICENSE_INVALID = "tc-driver-license-invalid"
        const val STATUS_REASON_TC_ID_CARD_INVALID = "tc-id-card-invalid"
        const val STATUS_REASON_TC_NEW_LOCATION = "tc-new-location"
        const val STATUS_REASON_TC_NEW_RENT = "tc-new-rent"
        const val STATUS_REASON_TC_OTHER = "tc-other"
        /**
         * printStatus has no branch for this reason or the next one, so a cancelled rent with
         * either reason shows the raw reason string inside the cancelled-with-reason title.
         */
        const val STATUS_REASON_CUSTOMER_RENT_SIMULATED = "customer-rent-simulated"
        const val STATUS_REASON_CUSTOMER_RENT_DUPLICATED = "customer-rent-duplicated"

        // active booking statuses
        const val ACTIVE_BOOKING_STATUS_INIT = "init"
        const val ACTIVE_BOOKING_STATUS_IN_PROGRESS = "in_progress"
        const val ACTIVE_BOOKING_STATUS_ON_SITE = "on_site"
        const val ACTIVE_BOOKING_STATUS_FIRST_CHECK = "first_check_from"
        const val ACTIVE_BOOKING_STATUS_IDENTITY_TOO_MANY_ATTEMPTS =
            "identity_too_many_attempts"
        const val ACTIVE_BOOKING_STATUS_GOT_KEYS = "got_keys"
        const val ACTIVE_BOOKING_STATUS_START = "start"
        const val ACTIVE_BOOKING_STATUS_VEHICLE_CHECK_FROM = "vehicle_check_from"
        const val ACTIVE_BOOKING_STATUS_LAST_CHECK = "last_check"
        const val ACTIVE_BOOKING_STATUS_RATING = "rating"
        const val ACTIVE_BOOKING_STATUS_VEHICLE_CHECK_TO = "vehicle_check_to"
        const val ACTIVE_BOOKING_STATUS_RETURN_KEYS = "return_keys"
        const val ACTIVE_BOOKING_STATUS_KEY_FIX = "key_fix"
        const val ACTIVE_BOOKING_STATUS_WELCOME_BACK = "welcome_back"

        // Member names
        const protected val MEMBER_CAR = "car"
        const protected val MEMBER_RENTOPTIONS = "options"
        const protected val MEMBER_RENTTAXES = "taxes"
        const protected val MEMBER_PRICE = "price"
        const protected val MEMBER_ADDITIONALPRICE = "additionalPrice"
        const protected val MEMBER_ADDITIONALMILEAGE = "additionalMileage"
        /**
         * Used as the Gson key of additionalDrivers, so that property is read from and written to
         * the JSON member "drivers", not "additionalDrivers".
         */
        const protected val MEMBER_ADDITIONALDRIVERS = "drivers"
        const protected val MEMBER_MILEAGE = "mileage"

        /**
         * Maps the known status values to localized titles. For "cancelled" it adds the reason
         * when one is present: "tc-new-location" is formatted into
         * title_rent_status_cancelled_reason with its own localized text. The lambda asserts rent
         * and status with !! and NullSafe.requireNonNull, "" is passed to NullSafe.getOrDefault as
         * the default, and the trailing !! requires that call to return non-null.
         */
        fun printStatus(pContext: Context, rent: Rent?): String {
            return NullSafe.getOrDefault({
                val status: String = NullSafe.requireNonNull(rent!!.status)
                if ("init" == status) {
                    return@getOrDefault pContext.getString(R.string.title_rent_status_init)
                } else if ("submitted" == status) {
                    return@getOrDefault pContext.getString(R.string.title_rent_status_submitted)
                } else if ("paid" == status) {
                    return@getOrDefault pContext.getString(R.string.title_rent_status_paid)
                } else if ("completed" == status) {
                    return@getOrDefault pContext.getString(R.string.title_rent_status_completed)
                } else if ("validated" == status) {
                    return@getOrDefault pContext.getString(R.string.title_rent_status_validated)
                } else if ("rated" == status) {
                    return@getOrDefault pContext.getString(R.string.title_rent_status_rated)
                } else if ("cancelled" == status) {
                    if (rent.statusReason != null) {
                        // Zero marks "no matching reason". The check below compares against it to
                        // choose between a resource string and the raw reason.
                        var reason = 0
                        val statusReason = rent.statusReason
                        if (STATUS_REASON_CUSTOMER_NEW_RENT == statusReason) {
                            reason = R.string.title_rent_status_reason_customer_new_rent
                        } else if (STATUS_REASON_CUSTOMER_NO_SHOW == statusReason) {
                            reason = R.string.title_rent_status_reason_customer_no_show
                        } else if (STATUS_REASON_CUSTOMER_OTHER == statusReason) {
                            reason = R.string.title_rent_status_reason_customer_other
                        } else if (STATUS_REASON_CUSTOMER_REFUSED == statusReason) {
                            reason = R.string.title_rent_status_reason_customer_refused
                        } else if (STATUS_REASON_TC_CAR_UNAVAILABLE == statusReason) {
                            reason = R.string.title_rent_status_reason_tc_car_unavailable
                        } else if (STATUS_REASON_TC_CREDIT_CARD_INVALID == statusReason) {
                            reason = R.string.title_rent_status_reason_tc_credit_card_invalid
                        } else if (STATUS_REASON_TC_DEPOSIT_INVALID == statusReason) {
                            reason = R.string.title_rent_status_reason_tc_deposit_invalid
                        } else if (STATUS_REASON_TC_DRIVER_LICENSE_INVALID == statusReason) {
                            reason = R.string.title_rent_status_reason_tc_driver_license_invalid
                        } else if (STATUS_REASON_TC_ID_CARD_INVALID == statusReason) {
                            reason = R.string.title_rent_status_reason_tc_id_card_invalid
                        } else if (STATUS_REASON_TC_NEW_LOCATION == statusReason) {
                            reason = R.string.title_rent_status_reason_tc_new_location
                        } else if (STATUS_REASON_TC_NEW_RENT == statusReason) {
                            reason = R.string.title_rent_status_reason_tc_new_rent
                        } else if (STATUS_REASON_TC_OTHER == statusReason) {
                            reason = R.string.title_rent_status_reason_tc_other
                        }
                        // Unknown reasons are shown as their raw value
                        return@getOrDefault pContext.getString(
                            R.string.title_rent_status_cancelled_reason,
                            if (reason > 0) pContext.getString(reason) else statusReason
                        )
                    }
                    // Reached only when the status is "cancelled" and statusReason is null.
                    return@getOrDefault pContext.getString(R.string.title_rent_status_cancelled)
                }
                // Any status string not handled above is returned unchanged as the label.
                status
            }, "")!!
        }

        /**
         * Every condition must hold: car box enabled, reservation validated, deposit validable,
         * appointment not finished, and IAppointment.isStarted passing with an offset of minus one
         * hour. Evaluation stops at the first false, so the car box check runs first.
         */
        fun isKeyAccessible(pRent: Rent): Boolean {
            return isCarBoxEnabled(pRent) && Reservation.isValidated(pRent) &&
                    Deposit.isValidable(pRent.deposit) && !IAppointment.isFinished(pRent) &&
                    IAppointment.isStarted(pRent, -DateUtils.HOUR_IN_MILLIS)
        }

        @JvmOverloads
        fun makeChips(pContext: Context, rent: Rent?, color: Chip.Color? = null): List<Pair<String, Chip.Color>> {
            val features = mutableListOf<Pair<String, Chip.Color>>()
            if (rent != null) {
                val car = rent.car
                // Drops any chip whose text is empty, for example when Car.printSeats finds no
                // seat count, so only attributes with a label reach the list.
                val condition = Lists.Condition<Pair<String, Chip.Color>> { pair: Pair<String, Chip.Color>? ->
                    pair != null && !TextUtils.isEmpty(pair.first)
                }
                // Chips are added in a fixed order: fuel, seats, doors, transmission, then
                // keyless. A null car is passed on as null values to the print helpers.
                Lists.addIf(
                    features,
                    Pair.create(
                        Chip.toNonBreakingText(Car.printFuel(pContext, car?.fuel)),
                        color ?: Chip.Color.DEFAULT
                    ),
                    condition
                )
                Lists.addIf(
                    features,
                    Pair.create(
                        Chip.toNonBreakingText(Car.printSeats(pContext, car?.seats)),
                        color ?: Chip.Color.DEFAULT
                    ),
                    condition
                )
                Lists.addIf(
                    features,
                    Pair.create(
                        Chip.toNonBreakingText(Car.printDoors(pContext, car?.doors)),
                        color ?: Chip.Color.DEFAULT
                    ),
                    condition
                )
                Lists.addIf(
                    features,
                    Pair.create(
                        Chip.toNonBreakingText(Car.printTransmission(pContext, car?.transmission)),
                        color ?: Chip.Color.DEFAULT
                    ),
                    condition
                )
                // The keyless chip appears only when isCarBoxEnabled holds for this rent.
                if (isCarBoxEnabled(rent)) {
                    Lists.addIf(
                        features,
                        Pair.create(Chip.toNonBreakingText(pContext.getString(R.string.title_keyless)), color ?: Chip.Color.GOLD),
                        condition
                    )
                }
            }
            return features
        }

        /**
         * Builds the same labels, in the same order and with the same empty-text filter, as
         * makeChips, but returns the text alone as an array. The two methods must be changed
         * together to stay consistent.
         */
        fun makeFeatures(pContext: Context, rent: Rent?): Array<String?> {
            val features = mutableListOf<String?>()
            if (rent != null) {
                // Filters out null and empty labels, so the array holds only attributes that
                // produced text.
                val condition = Lists.Condition { obj: String? -> !TextUtils.isEmpty(obj) }
                val car = rent.car
                Lists.addIf(
                    features,
                    Chip.toNonBreakingText(Car.printFuel(pContext, car?.fuel)),
                    condition
                )
                Lists.addIf(
                    features,
                    Chip.toNonBreakingText(Car.printSeats(pContext, car?.seats)),
                    condition
                )
                Lists.addIf(
                    features,
                    Chip.toNonBreakingText(Car.printDoors(pContext, car?.doors)),
                    condition
                )
                Lists.addIf(
                    features,
                    Chip.toNonBreakingText(Car.printTransmission(pContext, car?.transmission)),
                    condition
                )
                // The keyless label follows the same car box rule as in makeChips.
                if (isCarBoxEnabled(rent)) {
                    Lists.addIf(
                        features,
                        Chip.toNonBreakingText(pContext.getString(R.string.title_keyless)),
                        condition
                    )
                }
            }
            // A null rent gives an empty array, never null.
            return features.toTypedArray()
        }

        /**
         * getCarBox is called twice, so it must return the same box both times. The result is true
         * only when isEnabled is exactly true, and a null or false flag gives false.
         */
        fun isCarBoxEnabled(rent: Rent?): Boolean {
            return rent?.car?.getCarBox() != null && rent.car!!.getCarBox()?.isEnabled == true
        }

        /**
         * CarBox.hasKey runs only once a car box is known to exist. A null rent, car or box
         * returns false without calling it.
         */
        fun isKeyDownloaded(rent: Rent?): Boolean {
            return rent?.car?.getCarBox() != null && CarBox.hasKey(rent.car!!.getCarBox()!!)
        }

        /**
         * Only customer and car are checked. A rent missing every price, date and appointment
         * still counts as valid.
         */
        fun isValid(rent: Rent?): Boolean {
            return rent?.customer != null && rent.car != null
        }

        // Converts cents to whole units, rounding up
        fun roundPrice(centPrice : Int): Int {
            // For example, 1999 becomes 19.99 and ceil gives 20, while 2000 stays 20. A negative
            // value such as -150 becomes -1.5 and ceil gives -1, so it rounds toward zero.
            return ceil(centPrice.toDouble() / 100).roundToInt()
        }
    }
}
