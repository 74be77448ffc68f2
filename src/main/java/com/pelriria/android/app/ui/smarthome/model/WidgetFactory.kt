/*
 * Turns reservations (carsharing, park, rent, ride) and a car-on-demand order flow into the Widget
 * values shown on the smart home screen. createWidget switches on the reservation's service type,
 * casts it to the matching model and fills title, image, price, dates and info or error text
 * through the private helpers below; any other service type gives no widget. The date helpers keep
 * a start date only when it lies in the future, and they phrase an end time only when it falls
 * today or tomorrow. All text is read through the Context passed to the constructor, so it follows
 * that Context's resources and locale.
 */
package com.pelriria.android.app.ui.smarthome.model

import android.content.Context
import android.text.format.DateUtils
import androidx.annotation.StringRes
import com.garrelor.android.features.cod.ui.screen.model.CodOrderFlowUiModel
import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.app.R
import com.pelriria.android.core.data.model.ModelHolder
import com.pelriria.android.core.data.model.Trip
import com.pelriria.android.core.domain.model.Carsharing
import com.pelriria.android.core.domain.model.IReservation
import com.pelriria.android.core.domain.model.Park
import com.pelriria.android.core.domain.model.Rent
import com.pelriria.android.core.domain.model.RentStatus
import com.pelriria.android.core.domain.model.ReservationStatus
import com.pelriria.android.core.domain.model.Ride
import com.pelriria.android.core.domain.model.ServiceType
import com.pelriria.android.core.domain.model.formatPrice
import com.pelriria.android.core.domain.model.getCarDisplayName
import com.pelriria.android.core.domain.model.getMediaUrl
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * This class allows to create specific UI Widgets from reservation models.
 */
class WidgetFactory(private val context: Context) {
    // region private

    /**
     * Extracts the carsharing date in milliseconds corresponding to the widget
     *
     * @return a date in milliseconds or null
     */
    private fun carsharingDateMillis(carsharing: Carsharing): Long? {
        // The start comes straight from rideStartedAt, so a carsharing with no recorded start
        // gives null and the widget gets no start date.
        return carsharing.rideStartedAt?.time
    }

    /**
     * Extracts the departure deadline in milliseconds when the carsharing is paid
     *
     * @return a date in milliseconds or null
     */
    private fun paidTimeMillis(carsharing: Carsharing): Long? {
        // Only a Paid carsharing exposes its departure limit as timing. Every other status gives
        // null, even when a departure limit is set.
        return if (carsharing.status == ReservationStatus.Paid) {
            carsharing.departureLimit?.time
        } else {
            null
        }
    }

    private fun futureCalendar(date: Date?, timeZone: String?): Calendar? {
        // Date().before(date) is false when the date equals now or is past, so only a strictly
        // future date produces a calendar. A missing date also gives null.
        if (date == null || !Date().before(date)) {
            return null
        }
        // The calendar uses the reservation's time zone ID. TimeZone.getTimeZone returns GMT for
        // an ID it does not recognise, so an unknown zone still yields a calendar.
        return Calendar.getInstance(TimeZone.getTimeZone(timeZone)).apply {
            if (date != null) {
                time = date
            }
        }
    }

    private fun reservationCalendar(reservation: IReservation): Calendar? {
        // Reads the date and zone of the reservation's start; either may be missing, and a missing
        // date ends in null.
        return futureCalendar(reservation.from?.date, reservation.from?.timezone)
    }

    private fun tripCalendar(trip: Trip): Calendar? {
        return futureCalendar(trip.from?.date, trip.from?.timezone)
    }

    private fun parkWidgetText(context: Context, park: Park): String? {
        // The let gives null for a missing start and true for a future start; both are != false,
        // so no text. Text is built only once the start is now or past, e.g. a park that began an
        // hour ago and ends today.
        return if (park.from?.date?.let { Date().before(it) } != false) {
            null
        } else {
            reservationDayText(
                context,
                park,
                R.string.unicorn_smarthome_park_widget_today,
                R.string.unicorn_smarthome_park_widget_tomorrow
            )
        }
    }

    private fun rentWidgetText(context: Context, rent: Rent): String? {
        // Init, Submitted and Paid rents always get the action-required text, whatever their
        // dates. Other statuses fall through to the today/tomorrow text, which may itself be null.
        return if (
            rent.status == ReservationStatus.Init ||
            rent.status == ReservationStatus.Submitted ||
            rent.status == ReservationStatus.Paid
        ) {
            context.getString(R.string.unicorn_smarthome_rent_widget_action_required)
        } else {
            reservationDayText(
                context,
                rent,
                R.string.unicorn_smarthome_rent_widget_today,
                R.string.unicorn_smarthome_rent_widget_tomorrow
            )
        }
    }

    /**
     * Formats the end time of the reservation when it ends today or tomorrow, null otherwise
     */
    private fun reservationDayText(
        context: Context,
        reservation: IReservation,
        @StringRes todayString: Int,
        @StringRes tomorrowString: Int
    ): String? {
        // A missing end date falls back to 0L, the epoch, which is never today, so that case skips
        // both branches and ends in null. DateUtils.isToday compares against the device's default
        // time zone.
        if (DateUtils.isToday(reservation.to?.date?.time ?: 0L)) {
            return context.getString(
                todayString,
                DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).apply {
                    // The formatter uses the reservation's own zone, so the shown time is local to
                    // the reservation even though the day test used the device zone.
                    timeZone = TimeZone.getTimeZone(reservation.to?.timezone)
                }.format(reservation.to?.date?.time)
            )
        }
        // Taking one day off the end time tests for tomorrow. Example: now is Monday 10:00 and the
        // end is Tuesday 18:00; minus 24 h gives Monday 18:00, which is today, so the tomorrow
        // string is used.
        if (DateUtils.isToday(reservation.to?.date?.time?.let { it - (24 * 60 * 60 * 1000L) } ?: 0L)) {
            return context.getString(
                tomorrowString,
                DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).apply {
                    timeZone = TimeZone.getTimeZone(reservation.to?.timezone)
                }.format(reservation.to?.date?.time)
            )
        }
        // The end is neither today nor tomorrow, or it is missing.
        return null
    }

    // endregion private

    // region public

    /**
     * Creates a widget for a reservation
     */
    fun createWidget(reservation: IReservation): Widget? {
        // Each branch casts the reservation to the class matching its service type. A reservation
        // whose type and class disagree throws ClassCastException here.
        return when (reservation.serviceType) {
            ServiceType.CS -> {
                val carsharing = reservation as Carsharing
                val type = reservation.serviceType
                val image = carsharing.car.picture.getMediaUrl()
                val firstLine = context.getString(R.string.unicorn_smarthome_service_carsharing) +
                    " - " + carsharing.car.getCarDisplayName()
                val price = carsharing.price?.formatPrice()
                val date = carsharingDateMillis(carsharing)
                val timing = paidTimeMillis(carsharing)
                // The failure label appears only when the deposit's adjust reason matches the
                // constant exactly. A missing deposit or any other reason gives no error.
                val errorMessage = when (carsharing.deposit?.param?.adjustReason) {
                    notEnoughBalanceMessage -> context.getString(
                        R.string.unicorn_carsharing_payment24h_inprogress_payment_widget_failed_label
                    )
                    else -> null
                }

                // A carsharing widget has no model holder and no scheduled calendar; it is timed
                // by the raw start and deadline millis instead.
                Widget(
                    type = type,
                    modelHolder = null,
                    imageUrl = image,
                    title = firstLine,
                    price = price,
                    startDateInMillis = date,
                    scheduledDate = null,
                    timingInMillis = timing,
                    info = null,
                    error = errorMessage
                )
            }
            ServiceType.PARK -> {
                val type = reservation.serviceType
                // Without a start name the title ends in " - " followed by nothing.
                val firstLine = context.getString(R.string.unicorn_smarthome_service_park) + " - " +
                    (reservation.from?.name ?: "")
                val modelHolder = ModelHolder(
                    "park",
                    reservation.id.orEmpty(),
                    reservation.key
                )
                val calendar = reservationCalendar(reservation)
                // Missing coordinates default to 0.0 each, so the pin is still built with a
                // position.
                val mapInfo = WidgetMapInfo(
                    LatLng(reservation.from?.address?.latitude ?: 0.0, reservation.from?.address?.longitude ?: 0.0),
                    R.drawable.ic_parking_pin
                )
                // The cast assumes every PARK reservation is a Park.
                val infoText = parkWidgetText(context, reservation as Park)

                Widget(
                    type = type,
                    modelHolder = modelHolder,
                    imageUrl = null,
                    title = firstLine,
                    price = null,
                    startDateInMillis = null,
                    scheduledDate = calendar,
                    timingInMillis = null,
                    mapInfo = mapInfo,
                    info = infoText,
                    error = null
                )
            }
            ServiceType.RENT -> {
                val rent = reservation as Rent
                // RENT_BY_CS is used only when the car is a free-floating (carsharing) car and the
                // rent is Completed or Validated; otherwise the plain service type is kept.
                val isRentByCs = rent.car.isFreeFloating == true &&
                    listOf(ReservationStatus.Completed, ReservationStatus.Validated).contains(reservation.status)
                // Example: a free-floating car in Validated status becomes RENT_BY_CS, while the
                // same car in Paid status keeps the reservation's own type. isFreeFloating must be
                // exactly true; null counts as false.
                val type = when (isRentByCs) {
                    true -> ServiceType.RENT_BY_CS
                    else -> reservation.serviceType
                }
                val modelHolder = ModelHolder(
                    "rent",
                    reservation.id.orEmpty(),
                    reservation.key
                )
                val image = rent.car.picture.getMediaUrl()
                val firstLine = context.getString(R.string.unicorn_smarthome_service_rent) + " - " +
                    (rent.car.getCarDisplayName())
                val calendar = reservationCalendar(rent)
                val infoText = rentWidgetText(context, rent)
                // Refused is a ReservationStatus and DepositRefused a RentStatus; both are matched
                // against the same status value, and any other status gives no error.
                val errorMessage = when (rent.status) {
                    ReservationStatus.Refused -> context.getString(
                        R.string.unicorn_smarthome_rent_widget_documents_refused
                    )
                    RentStatus.DepositRefused -> context.getString(
                        R.string.booking_deposit_failed_title
                    )
                    else -> null
                }

                Widget(
                    type = type,
                    modelHolder = modelHolder,
                    imageUrl = image,
                    title = firstLine,
                    price = null,
                    startDateInMillis = null,
                    scheduledDate = calendar,
                    timingInMillis = null,
                    info = infoText,
                    error = errorMessage
                )
            }
            ServiceType.RIDE -> {
                val type = reservation.serviceType
                val modelHolder = ModelHolder(
                    "ride",
                    reservation.id.orEmpty(),
                    reservation.key
                )
                // After this cast Kotlin smart-casts reservation to Ride, which is why the
                // following lines can read car and price without another cast.
                val image = (reservation as Ride).car.picture.getMediaUrl()
                val firstLine = context.getString(R.string.unicorn_smarthome_service_ride) + " - " +
                    (reservation.car.getCarDisplayName())
                val price = reservation.price?.formatPrice()
                val calendar = reservationCalendar(reservation)

                Widget(
                    type = type,
                    modelHolder = modelHolder,
                    imageUrl = image,
                    title = firstLine,
                    price = price,
                    startDateInMillis = null,
                    scheduledDate = calendar,
                    timingInMillis = null,
                    info = null,
                    error = null
                )
            }
            else -> {
                // Every other service type, RENT_BY_CS and COD_ORDER included, gives no widget.
                null
            }
        }
    }

    /**
     * Always returns a widget. Unlike the other titles, this prefix is a fixed English literal,
     * not a string resource, and its info text never changes.
     */
    fun createCodWidget(codFlow: CodOrderFlowUiModel): Widget {
        val brand = codFlow.vehicleBrandValue
        val model = codFlow.vehicleModelValue
        val image = codFlow.vehicleImageUrlValue
        val type = ServiceType.COD_ORDER
        val firstLine = "Car on demand - $brand $model"
        val infoText = context.getString(R.string.unicorn_cod_widget_complete_subscription)

        return Widget(
            type = type,
            modelHolder = null,
            imageUrl = image,
            title = firstLine,
            price = null,
            startDateInMillis = null,
            scheduledDate = null,
            timingInMillis = null,
            info = infoText,
            error = null
        )
    }
    // endregion public

    companion object {
        /**
         * Compared by exact string equality with the deposit's adjust reason, so any difference in
         * case or wording skips the error label.
         */
        private const val notEnoughBalanceMessage = "Not enough balance"
    }
}
