/*
 * Reports the payment steps of a PayActivity to two analytics back ends. One is Analytics.track,
 * which takes typed event objects. The other is OldAnalytics.trackEvent, which takes a name and an
 * optional Bundle. trackPaymentStarted runs as payment begins, trackPaymentClick when the pay
 * button is touched, and logPurchase after success. The click and purchase paths pass a Bundle
 * through private helpers that branch on the Reservation subtype and add booking fields. Prices
 * are read as whole numbers and divided by 100 before they are sent, so 1250 is reported as 12.5.
 */
package com.pelriria.android.app.ui.payment

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.garrelor.analytics.Analytics
import com.garrelor.analytics.old.OldAnalytics
import com.pelriria.android.app.analytics.events.CarsharingPurchaseEvent
import com.pelriria.android.app.analytics.events.ParkReservationStartedEvent
import com.pelriria.android.app.analytics.events.RentReservationCompletedEvent
import com.pelriria.android.app.analytics.events.RentReservationStartedEvent
import com.pelriria.android.app.analytics.events.ReservationEvent
import com.pelriria.android.app.analytics.events.RideReservationCompletedEvent
import com.pelriria.android.app.analytics.events.RideReservationStartedEvent
import com.pelriria.android.app.ui.carsharing.formatPriceLabel
import com.pelriria.android.core.common.sha256
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Parking
import com.pelriria.android.core.data.model.Pass
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Refill
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.Ride
import java.text.DecimalFormat
import java.util.Locale

/**
 * Each public member is an extension on PayActivity, so it can only be called from code that has
 * both an implementer of this interface and a PayActivity receiver in scope.
 */
interface TrackingPayView {

    /**
     * Only Rent, Parking and Ride emit a start event. Any other subtype matches no branch and is
     * silently not tracked, because a when used as a statement needs no else.
     */
    fun PayActivity.trackPaymentStarted(reservation: Reservation) {
        when (reservation) {
            is Rent -> {
                Analytics.track(RentReservationStartedEvent(reservation)
                )
            }
            is Parking -> {
                Analytics.track(ParkReservationStartedEvent())
            }
            is Ride -> {
                Analytics.track(RideReservationStartedEvent())
            }
        }
    }

    /**
     * Adds the touch fields, then lets fillBookingBundle add the fields for the subtype. This
     * PayActivity is passed as the Context that formatPriceLabel needs. For a Refill, the helper
     * also sends its own event before "payment" is sent.
     */
    fun PayActivity.trackPaymentClick(reservation: Reservation) {
        val purchaseBundle = Bundle().apply {
            putString("action_ref", "button")
            putString("action_type", "touch")
        }
        fillBookingBundle(purchaseBundle, this, reservation)
        OldAnalytics.trackEvent("payment", purchaseBundle)
    }

    /**
     * Runs in three stages: a Google Pay event for parking, then an event for the subtype, then
     * the generic "purchase" bundle, which is sent for every subtype except Carsharing. packTitle
     * is only used for Pass.
     */
    fun PayActivity.logPurchase(reservation: Reservation, packTitle: String? = null) {
        // Fires only while the activity's isPaymentInProgress flag is true at the time of the
        // call.
        if (reservation is Parking && isPaymentInProgress) {
            OldAnalytics.trackEvent("park_google_pay_payment_completed")
        }

        // Sends one cs_option_added event for each option whose quantity is above zero. A null
        // quantity counts as zero and is skipped.
        if (reservation is Carsharing) {
            reservation.options
                .forEach { s ->
                    if ((s.quantity ?: 0) > 0) {
                        OldAnalytics.trackEvent(
                            "cs_option_added",
                            bundleOf(
                                "code" to s.code
                            )
                        )
                    }
                }
        } else {
            // Divides price.amount by 100.0, so 1999 becomes 19.99. A missing price or amount
            // yields 0.0. Every branch computes it the same way.
            val amount: Double = when (reservation) {
                is Carsharing -> reservation.price?.amount?.div(100.0) ?: 0.0
                is Rent -> reservation.price?.amount?.div(100.0) ?: 0.0
                is Ride -> reservation.price?.amount?.div(100.0) ?: 0.0
                else -> reservation.price?.amount?.div(100.0) ?: 0.0
            }
            // Reads the currency from price, with a fallback when the price or its currency is
            // absent.
            val currency: String = when (reservation) {
                is Carsharing -> reservation.price?.currency ?: ""
                is Rent -> reservation.price?.currency ?: ""
                is Ride -> reservation.price?.currency ?: ""
                else -> reservation.price?.currency ?: ""
            }
            // The typed events carry a sha256 hash of remoteId, not the id itself. In the else
            // branch, a null remoteId stays null instead of being hashed.
            val remoteId: String? = when (reservation) {
                is Carsharing -> reservation.remoteId.sha256()
                is Rent -> reservation.remoteId.sha256()
                is Ride -> reservation.remoteId.sha256()
                is Pass -> reservation.remoteId.sha256()
                else -> reservation.remoteId?.let { it.sha256() }
            }

            when (reservation) {
                is Carsharing ->
                    Analytics.track(
                        CarsharingPurchaseEvent(amount, currency, remoteId, reservation)
                    )
                is Rent -> Analytics.track(
                    RentReservationCompletedEvent(amount, currency, remoteId, reservation)
                )
                is Ride -> Analytics.track(
                    RideReservationCompletedEvent(amount, currency, remoteId)
                )
                is Pass -> {
                    // Pass takes its value from detail.grandTotal and its currency from the
                    // reservation, not from price. Because of that, it ignores the amount and
                    // currency computed above.
                    Analytics.track(
                        ReservationEvent(
                            value = reservation.detail?.grandTotal?.amount?.div(100.0) ?: 0.0,
                            currency = reservation.currency ?: "",
                            reference = remoteId
                        )
                    )

                    // Builds an event prefix from the pack title. For example, "Gold Pack,
                    // Monthly" becomes "gold pack, monthly", then "gold-pack,-monthly", then
                    // "gold-pack-monthly". The event name is then
                    // "gold-pack-monthly_pack_subscribed". A null packTitle sends nothing.
                    val analyticsTrackingName =
                        packTitle?.lowercase(Locale.ROOT)?.replace("\\s+".toRegex(), "-")
                            ?.replace(",", "")
                    if (analyticsTrackingName != null) OldAnalytics.trackEvent(
                        "${analyticsTrackingName}_pack_subscribed",
                        bundleOf(
                            "price" to Price.print(reservation.detail?.grandTotal),
                            "credit" to Price.print(reservation.credit),
                        )
                    )
                }
                else -> Analytics.track(ReservationEvent(amount, currency, remoteId))
            }
        }

        // Carsharing purchases are reported only through their option events above, so they get no
        // generic purchase bundle.
        if (reservation !is Carsharing) {
            val purchaseBundle = Bundle().apply {
                putString("action_type", "on_success")
            }

            // Only Rent, Parking and Ride add fields here. For Pass, Refill or other subtypes, the
            // bundle holds only action_type, booking_status and an optional promocode. The helper
            // may first send a separate promocode event of its own.
            fillPurchaseBundle(purchaseBundle, reservation)
            purchaseBundle.putString("booking_status", reservation.status)
            // Adds promocode only when it is neither null nor empty.
            if (!reservation.discountCode.isNullOrEmpty()) {
                purchaseBundle.putString("promocode", reservation.discountCode)
            }
            OldAnalytics.trackEvent(
                "purchase",
                purchaseBundle
            )
        }
    }

    /**
     * Writes the booking details for the click event into the caller's bundle. A Rent whose car is
     * null throws NullPointerException here. The same happens when a price is present but its
     * amount is null. Carsharing is the only branch that needs context.
     */
    private fun fillBookingBundle(purchaseBundle: Bundle, context: Context, reservation: Reservation) {
        when (reservation) {
            is Carsharing -> {
                purchaseBundle.run {
                    putString("booking_type", "carsharing")
                    putString("brand", reservation.car?.make)
                    putString("platenumber", reservation.car?.plateNumber)
                    putString(
                        "address",
                        reservation.from?.spot?.name
                    )
                    // Price and currency are added only when detail and its minuteOne are both
                    // present. Spaces are removed from the formatted price label.
                    reservation.detail?.run {
                        minuteOne?.run {
                            putString(
                                "price",
                                formatPriceLabel(
                                    reservation,
                                    context
                                )
                                    ?.replace(" ", "")
                            )
                            putString("currency", currency)
                        }
                    }
                    putString("booking_id", reservation.remoteId)
                }
            }
            is Rent -> {
                purchaseBundle.run {
                    putString("booking_type", "rent")
                    putString("fromAgency", reservation.from?.agency)
                    putString("toAgency", reservation.to?.agency)
                    // Joins make and model with a space, for example "Peugeot 208".
                    putString("brand", "${reservation.car!!.make} ${reservation.car!!.carModel}")
                    putString("type", reservation.car!!.range)
                    reservation.price?.run {
                        // The pattern "##.##" prints at most two decimals and drops trailing
                        // zeros: 1250 gives "12.5", 1999 gives "19.99" and 1200 gives "12". The
                        // decimal separator follows the default locale.
                        putString("price", DecimalFormat("##.##").format(amount!! / 100.0))
                        putString("currency", currency)
                    }
                    putString("booking_id", reservation.remoteId)
                    // Reports "smartphone" only when the car box is present and enabled. A null
                    // car or a null box falls to "key".
                    if (reservation.car?.getCarBox()?.isEnabled == true) {
                        putString("opening", "smartphone")
                    } else {
                        putString("opening", "key")
                    }
                }
            }

            is Parking -> {
                purchaseBundle.run {
                    putString("booking_type", "park")
                    reservation.price?.run {
                        putString(
                            "price",
                            DecimalFormat("##.##").format(amount!! / 100.0)
                        )
                        putString("currency", currency)
                    }
                    putString("booking_id", reservation.remoteId)
                }
            }

            is Ride -> {
                purchaseBundle.run {
                    putString("booking_type", "ride")
                    reservation.price?.run {
                        putString(
                            "price",
                            DecimalFormat("##.##").format(amount!! / 100.0)
                        )
                        putString("currency", currency)
                    }
                    putString("booking_id", reservation.remoteId)
                }
            }

            is Refill -> {
                purchaseBundle.run {
                    putString("booking_type", "refill")
                    putString("booking_id", reservation.remoteId)
                    // Sends the partly filled bundle right away. The caller then sends the same
                    // Bundle object again as "payment".
                    OldAnalytics.trackEvent("rent_gazstation_pump_payment_validate", this)
                }
            }
            is Pass -> {
                purchaseBundle.run {
                    // Pass bookings get only the type and id, with no price fields.
                    putString("booking_type", "creditPass")
                    putString("booking_id", reservation.remoteId)
                }
            }
        }
    }

    /**
     * Adds a numeric "value" (Double) for the purchase event. Parking and Ride also get the
     * formatted "price" string, while Rent gets only "value". Each subtype with a discount code
     * also sends its own promocode event.
     */
    private fun fillPurchaseBundle(purchaseBundle: Bundle, reservation: Reservation) {
        when (reservation) {
            is Rent -> {
                purchaseBundle.run {
                    putString("booking_type", "rent")
                    putString("fromAgency", reservation.from?.agency)
                    putString("toAgency", reservation.to?.agency)
                    putString("brand", "${reservation.car!!.make} ${reservation.car!!.carModel}")
                    putString("type", reservation.car!!.range)
                    reservation.price?.run {
                        // putDouble keeps the value numeric: an amount of 1250 is stored as 12.5.
                        // A null amount throws, as it does in the helper above.
                        putDouble("value", amount!!.div(100.0))
                        putString("currency", currency)
                    }
                    putString("booking_id", reservation.remoteId)
                    if (reservation.car?.getCarBox()?.isEnabled == true) {
                        putString("opening", "smartphone")
                    } else {
                        putString("opening", "key")
                    }
                }
                // The discount is sent in units: 500 becomes 5.0. A missing detail or discount
                // counts as 0 and is sent as 0.0.
                if (!reservation.discountCode.isNullOrEmpty()) {
                    OldAnalytics.trackEvent(
                        "rent_promocode_used",
                        bundleOf(
                            "promocode" to reservation.discountCode,
                            "discount" to (reservation.detail?.discount?.amount ?: 0).div(
                                100.0
                            )
                        )
                    )
                }
            }

            is Parking -> {
                purchaseBundle.run {
                    putString("booking_type", "park")
                    reservation.price?.run {
                        putDouble("value", amount!!.div(100.0))
                        putString(
                            "price",
                            DecimalFormat("##.##").format(amount!! / 100.0)
                        )
                        putString("currency", currency)
                    }
                    putString("booking_id", reservation.remoteId)
                }
                if (!reservation.discountCode.isNullOrEmpty()) {
                    OldAnalytics.trackEvent(
                        "park_promocode_used",
                        bundleOf(
                            "promocode" to reservation.discountCode,
                            "discount" to (reservation.detail?.discount?.amount ?: 0).div(
                                100.0
                            )
                        )
                    )
                }
            }

            is Ride -> {
                purchaseBundle.run {
                    putString("booking_type", "ride")
                    reservation.price?.run {
                        putDouble("value", amount!!.div(100.0))
                        putString(
                            "price",
                            DecimalFormat("##.##").format(amount!! / 100.0)
                        )
                        putString("currency", currency)
                    }
                    putString("booking_id", reservation.remoteId)
                }
                if (!reservation.discountCode.isNullOrEmpty()) {
                    OldAnalytics.trackEvent(
                        "ride_promocode_used",
                        bundleOf(
                            "promocode" to reservation.discountCode,
                            "discount" to (reservation.detail?.discount?.amount ?: 0).div(
                                100.0
                            )
                        )
                    )
                }
            }
        }
    }
}
