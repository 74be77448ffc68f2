/*
 * Wraps a Car for the vehicle details card, turning its raw fields and the current ride Status
 * into display strings, icon resources and map coordinates. Car supplies the fixed vehicle data,
 * while mutable fields such as price and overMileage are assigned by callers afterwards.
 * getButtonText and getOverMileageText read those fields, so their output depends on them being
 * set first. Many getters take a Status and return null or an empty value when the information
 * should not appear in that state. Equality, hashing and toString use only context and item, so
 * the mutable display state never affects comparisons.
 */
package com.pelriria.android.app.ui.carsharing.details

import android.content.Context
import android.text.format.DateUtils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.em

import com.garrelor.android.features.carsharing.domain.model.EngineType
import com.garrelor.android.features.carsharing.domain.model.Parking
import com.garrelor.android.features.carsharing.domain.model.Transmission
import com.garrelor.android.features.carsharing.domain.model.parseEngineType
import com.garrelor.android.features.carsharing.domain.model.parseTransmission
import com.garrelor.android.features.carsharing.ui.utils.StringUtils
import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.carsharing.details.view.VehicleDetailsMotionView.Status
import com.pelriria.android.app.ui.home.adapter.getStringResource
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.Distance
import com.pelriria.android.core.data.model.OverMileage
import com.pelriria.android.core.data.model.Price

/**
 * Only the constructor properties would feed the generated members, and they are overridden below
 * with the same two fields, so every var declared in the body is excluded from equality.
 */
data class DetailsViewItem(private val context: Context, val item: Car) {

    var price: Price? = null
    var label: String? = null
    var note: String? = null
    var isLoading: Boolean = false
    var isCollapsed: Boolean = false
    var isSelected: Boolean = false
    var isVisible: Boolean = false
    var isExpanded: Boolean = false
    var secondaryText: String? = null
    var remainingTime: Long = 0
    var goToDestination: () -> Unit = { }
    var overMileage: OverMileage? = null
    var parking: Parking? = null
    var statusText: AnnotatedString? = null
    // Label of the reward zone the ride is in, shown on the card while riding or parked
    var rewardZone: String? = null
    // Test tag and content description of the vehicle image; "vVehicleImage" when null
    var imageTag: String? = null

    /**
     * The code in parentheses is appended unless the operating system name is "sharenow" or the
     * code is null. For example, plate "AB-123" with code "7" gives "AB-123 (7)".
     */
    fun getPlateLabel(): String? {
        return "${item.plateNumber}${if (getOperatingSystemName() == "sharenow") "" else item.code?.let { " ($it)" } ?: ""}"
    }

    fun getSpotName(): String? = item.spot?.name

    /**
     * trim removes the leading or trailing space left when make or model formats as an empty
     * string.
     */
    fun getTrimmedName(): String {
        return StringUtils.format("%s %s", item.make, item.carModel).trim()
    }

    fun getOperatingSystemName(): String? {
        return item.operatingSystem?.name
    }

    fun hasChildSeat() = item.hasBabySeat || item.hasBoosterSeat

    /**
     * True only for a car with a baby or booster seat while the user has not yet booked, meaning
     * the logged-out, logged-in, initializing or driver-check states. A null status is not in the
     * list and yields false.
     */
    fun isBabySeatRequired(status: Status?): Boolean {
        return hasChildSeat() && status in listOf(
                Status.NONE,
                Status.INITIALIZING,
                Status.LOGGED_OUT,
                Status.LOGGED_IN,
                Status.DRIVER_CHECK_INCOMPLETE,
                Status.DRIVER_CHECK_PENDING,
                Status.DRIVER_CHECK_REFUSED,
                Status.DRIVER_CHECK_LICENSE_EXPIRED
        )
    }

    fun getPlateNumber() = item.plateNumber

    fun getPicture() = item.picture

    fun getFuelText(): String? {
        // An empty fuel string is treated like null, so no translated text is produced for it.
        return item.fuel?.takeIf { it.isNotEmpty() }?.let { Car.printFuel(context, item.fuel) }
    }

    fun getColorText(): String? {
        return item.color?.takeIf { it.isNotEmpty() }?.let { Car.printColor(context, item.color) }
    }

    fun getSpecialOffer(): String? {
        return item.getSpecialOffer()
    }

    /**
     * A null transmission falls back to AUTOMATIC. An empty string is still handed to
     * parseTransmission, unlike in getTransmissionText.
     */
    fun getTransmission(): Transmission {
        return item.transmission?.let { rawTransmission ->
            rawTransmission.parseTransmission()
        } ?: Transmission.AUTOMATIC
    }

    /**
     * A null fuel value makes the car count as ELECTRIC, which affects both getEngineIcon and
     * getAutonomyFor.
     */
    fun getEngineType(): EngineType {
        return item.fuel?.let {
            return@let it.parseEngineType()
        } ?: EngineType.ELECTRIC
    }

    fun getTransmissionText(): String? {
        return item.transmission?.takeIf { it.isNotEmpty() }?.let { Car.printTransmission(context, item.transmission) }
    }

    fun getLuggage(): Int? {
        return item.luggage
    }

    /**
     * Every non-electric, non-hybrid type shares one icon, and UNKNOWN is grouped with them.
     */
    fun getEngineIcon(): Int {
        return when (getEngineType()) {
            EngineType.HYBRID_PETROL,
            EngineType.HYBRID,
            EngineType.HYBRID_DIESEL -> R.drawable.ic_option_hybrid
            EngineType.GASOLINE,
            EngineType.LPG,
            EngineType.HYDROGEN,
            EngineType.PETROL,
            EngineType.DIESEL,
            EngineType.UNKNOWN -> R.drawable.ic_option_essence

            EngineType.ELECTRIC -> R.drawable.ic_option_electric
        }
    }
    fun getSeats() = item.seats

    /**
     * Returns null when the spot is missing or when either coordinate is missing.
     */
    fun getLatLng(): LatLng? {
        val latitude = item.spot?.latitude ?: return null
        val longitude = item.spot?.longitude ?: return null

        return LatLng(latitude, longitude)
    }

    /**
     * DateUtils.formatElapsedTime reads time as seconds, so 125 becomes "02:05". The minute unit
     * string is appended and the result is inserted into the title format. Zero or a negative
     * value shows the timed-out text instead.
     */
    fun getBookingTimerText(time: Long): String {
        return if (time > 0L) {
            String.format(
                getStringResource(R.string.unicorn_carsharing_bookingTimer_title, context),
                DateUtils.formatElapsedTime(time) + getStringResource(R.string.time_unit_minute, context)
            )
        } else {
            getStringResource(R.string.unicorn_carsharing_bookingTimer_timedOut, context)
        }
    }

    /**
     * Electric cars, including those with null fuel, always return their autonomy. Other engine
     * types return it only in the BOOKED, LOGGED_IN, RIDING or PARKED states. For example, a
     * diesel car with status NONE gets null.
     */
    fun getAutonomyFor(status: Status?): Distance? {
        if (getEngineType() != EngineType.ELECTRIC && status !in listOf(
                    Status.BOOKED,
                    Status.LOGGED_IN,
                    Status.RIDING,
                    Status.PARKED
                )
        ) {
            return null
        }
        return item.autonomy
    }

    fun getBattery() = item.battery
    fun getRange() = item.range

    fun getFleetLogo() = item.fleetLogo

    /**
     * Only the four driver-check states produce a message, and every other status, including null,
     * gives null.
     */
    fun getDriverCheckMessage(status: Status?): String? {
        return when (status) {
            Status.DRIVER_CHECK_INCOMPLETE -> context.getString(R.string.unicorn_carsharing_missingInfos_title)
            Status.DRIVER_CHECK_PENDING -> context.getString(R.string.unicorn_driverInfos_check_pending)
            Status.DRIVER_CHECK_REFUSED -> context.getString(R.string.unicorn_driverInfos_check_refused)
            Status.DRIVER_CHECK_LICENSE_EXPIRED -> context.getString(R.string.unicorn_driverInfos_license_expired)
            else -> null
        }
    }

    /**
     * The when covers every Status value. Transitional states get an empty label rather than null,
     * so the button keeps a text value while its state changes.
     */
    fun getButtonText(status: Status): AnnotatedString? {
        return when (status) {
            Status.NONE,
            Status.INITIALIZING,
            Status.BOOKED_TO_RIDING,
            Status.RIDING_TO_PARKED,
            Status.PARKED_TO_RIDING -> {
                AnnotatedString(text = "")
            }

            Status.LOGGED_OUT -> AnnotatedString(text = context.getString(R.string.account_signup_title))
            Status.LOGGED_IN -> buildAnnotatedString {
                append(context.getString(R.string.unicorn_carsharing_ride_button_reserve))

                // A price suffix is added only when price is set and its amount is above zero. A
                // null amount counts as 0, so no suffix appears. The suffix is drawn bold at 0.7
                // of the button font size.
                price?.let { price ->
                    if ((price.amount ?: 0) > 0) {
                        append(" ")
                        withStyle(
                            SpanStyle(
                                fontWeight = FontWeight.Bold,
                                fontSize = 0.7.em
                            )
                        ) {
                            append(
                                String.format(
                                    context.getString(R.string.unicorn_carsharing_prepaid_minute_detailcard_button),
                                    Price.print(price)
                                )
                            )
                        }
                    }
                }
            }
            Status.DRIVER_CHECK_INCOMPLETE -> AnnotatedString(text = context.getString(R.string.unicorn_carsharing_flow_toFinish))
            // A pending driver check shows the same reserve label as LOGGED_IN but never the price
            // suffix.
            Status.DRIVER_CHECK_PENDING -> AnnotatedString(text = context.getString(R.string.unicorn_carsharing_ride_button_reserve))
            Status.DRIVER_CHECK_REFUSED,
            Status.DRIVER_CHECK_LICENSE_EXPIRED -> AnnotatedString(text = context.getString(R.string.bookings_cell_missingInfo_button_title))
            Status.BOOKED -> AnnotatedString(text = context.getString(R.string.unicorn_carsharing_ride_button_unlock))
            Status.RIDING -> AnnotatedString(text = context.getString(R.string.unicorn_carsharing_ride_button_end))
            Status.PARKED -> AnnotatedString(text = context.getString(R.string.unicorn_carsharing_ride_button_end))
        }
    }

    /**
     * Returns the secondary action for the four states that have one: login, cancel, pause or
     * resume. Any other status gives null.
     */
    fun getActionLabel(status: Status?): String? {
        return when (status) {
            Status.LOGGED_OUT -> context.getString(R.string.unicorn_carsharing_ride_button_login)
            Status.BOOKED -> context.getString(R.string.unicorn_carsharing_ride_button_cancel)
            Status.RIDING -> context.getString(R.string.unicorn_carsharing_ride_button_pause)
            Status.PARKED -> context.getString(R.string.unicorn_carsharing_ride_button_resume)
            else -> null
        }
    }

    /**
     * RIDING shows the closed padlock and PARKED the open one. No icon is given in any other
     * state.
     */
    fun getPadlockIcon(status: Status?): Int? {
        return when (status) {
            Status.RIDING -> R.drawable.ic_padlock_close
            Status.PARKED -> R.drawable.ic_padlock_open
            else -> null
        }
    }

    /**
     * Null until overMileage is assigned. Otherwise the text is built as the included-mileage
     * sentence, then " + ", then the price, then "/" and the mileage unit.
     */
    fun getOverMileageText(): String? {
        return overMileage?.let {
            StringBuilder()
                    .append(
                            context.getString(
                                    R.string.unicorn_carsharing_vehicle_detail_view_mileage_included,
                                    Distance.print(context, it.mileage)
                            )
                    )
                    .append(" + ")
                    .append(Price.print(it.price))
                    .append('/')
                    .append(it.mileage?.unit)
                    .toString()
        }
    }

    /**
     * Battery is shown as a percentage and range comes from getAutonomyFor, so range disappears
     * for non-electric cars outside the allowed states. With battery 80 and range "120 km" the
     * result is "80% / 120 km". If one part is missing only the other is returned, and if both are
     * missing the result is "".
     */
    fun getBatteryAndRange(status: Status?): String {
        val battery = getBattery()?.let { "${it}%" }
        val range = getAutonomyFor(status)?.let { Distance.print(context, it, false, false) }

        return when {
            battery.isNullOrEmpty() && range.isNullOrEmpty() -> ""
            // The !! cannot fail here, because the first branch already handled the case where
            // both values are empty.
            battery.isNullOrEmpty() -> { range!! }
            range.isNullOrEmpty() -> { battery!! }
            else -> "$battery / $range"
        }
    }

    /**
     * Two items wrapping equal cars in the same context are equal even when their price, label or
     * status fields differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetailsViewItem) return false

        if (context != other.context) return false
        if (item != other.item) return false

        return true
    }

    /**
     * Combines the same two fields that equals compares, which keeps hashCode consistent with
     * equals.
     */
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + item.hashCode()
        return result
    }

    override fun toString(): String {
        return "DetailsViewItem(context=$context, item=$item)"
    }

}
