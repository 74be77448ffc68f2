/*
 * Opens the summary screen that matches a reservation's concrete type, and formats an
 * appointment's distance and a ride's remaining payment time as display text. The two launch
 * functions build the same intent for an Activity host or a Fragment host. In each, the type check
 * picks the target screen, then a shared block adds the reservation, the invoice and the payment
 * flag before the screen is started for a result. formatDistance builds its text from string
 * resources, and formatPaymentLimit turns a deadline into minutes for a formatted HTML string.
 */
package com.pelriria.android.app.ui.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Spanned
import androidx.fragment.app.Fragment
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.carsharing.past.CarsharingRideDetailActivity
import com.pelriria.android.app.ui.gasstation.refill.summary.RefillDetailsActivity
import com.pelriria.android.app.ui.ride.RideSummaryActivity
import com.pelriria.android.core.common.getFormattedHtml
import com.pelriria.android.core.data.model.Appointment
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Invoice
import com.pelriria.android.core.data.model.Parking
import com.pelriria.android.core.data.model.Refill
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.Ride
import com.pelriria.android.core.data.model.Time
import com.pelriria.android.rent.ui.park.ParkSummaryActivity
import com.pelriria.android.rent.ui.rent.RentSummaryActivity

/**
 * Starts the summary screen for a Rent, Parking, Ride, Carsharing or Refill reservation; for null
 * or any other type no intent is built and nothing is started. The Fragment function below repeats
 * this mapping, so a new reservation type has to be added in both.
 */
fun Activity.launchReservationSummary(
    invoice: Invoice?,
    reservation: Reservation?,
    payInvoiceNoRedirect: Boolean
) {
    val intent = when (reservation) {
        is Rent -> Intent(
                this,
                RentSummaryActivity::class.java
        ).apply { putExtra("fetchCheck", true) }
        is Parking -> Intent(this, ParkSummaryActivity::class.java)
        is Ride -> Intent(
                this,
                RideSummaryActivity::class.java
        )
        is Carsharing -> Intent(
                this,
                CarsharingRideDetailActivity::class.java
        ).apply { putExtra("item", reservation) }
        is Refill -> Intent(
                this,
                RefillDetailsActivity::class.java
        ).apply { putExtra("item", reservation) }
        else -> null
    }
    intent?.apply {
        // Carsharing and Refill already carry the reservation under "item", so this line fills it
        // in only for Rent, Parking and Ride, and every launched screen ends up with the same
        // "item" extra.
        if (!hasExtra("item")) putExtra("item", reservation)
        putExtra("invoice", invoice)
        // The extra is left out when the flag is false rather than written as false.
        if (payInvoiceNoRedirect) putExtra("pay_invoice_no_redirect", true)
        // request code of the summary screen
        startActivityForResult(this, 11123)
    }
}

/**
 * Builds the intent from the fragment's context and calls the fragment's startActivityForResult,
 * so the result is delivered to the fragment and not to its activity.
 */
fun Fragment.launchReservationSummaryFromFragment(
    invoice: Invoice?,
    reservation: Reservation?,
    payInvoiceNoRedirect: Boolean
) {
    val intent = when (reservation) {
        is Rent -> Intent(
                context,
                RentSummaryActivity::class.java
        ).apply { putExtra("fetchCheck", true) }
        is Parking -> Intent(context, ParkSummaryActivity::class.java)
        is Ride -> Intent(
                context,
                RideSummaryActivity::class.java
        )
        is Carsharing -> Intent(
                context,
                CarsharingRideDetailActivity::class.java
        ).apply { putExtra("item", reservation) }
        is Refill -> Intent(
                context,
                RefillDetailsActivity::class.java
        ).apply { putExtra("item", reservation) }
        else -> null
    }
    intent?.apply {
        if (!hasExtra("item")) putExtra("item", reservation)
        putExtra("invoice", invoice)
        if (payInvoiceNoRedirect) putExtra("pay_invoice_no_redirect", true)
        // request code of the summary screen
        startActivityForResult(this, 11123)
    }
}

/**
 * Returns an empty string through the early elvis return when the appointment, its distance or the
 * distance value is null.
 */
fun formatDistance(appointment: Appointment?, context: Context, showPrefix: Boolean = true): String {
    // The value is rounded half up to a whole number, so 0.4 becomes 0 and takes the zero branch,
    // while 0.5 becomes 1.
    val meters = appointment?.distance?.value?.let {
        Math.round(it.toDouble()).toInt()
    } ?: return ""
    val res = context.resources
    // The prefix ends with a space so that a value can be appended to it directly.
    val distanceTextPrefix = "${res.getString(R.string.title_distance_at)} "
    var distanceText = ""

    // For a zero distance, an enabled terminal wins. Without the prefix it shows "less than" 880yd
    // for "mi", 500 plus the metre abbreviation for "km", or 100 plus it for any other unit. With
    // the prefix it returns only the prefix text.
    if (meters == 0) {
        distanceText = if (appointment.terminal?.enabled == true) {
            res.getString(R.string.global_distance_terminal)
        } else if (!showPrefix) {
            val distance =
                    when (appointment.distance?.unit) {
                        "mi" -> "880yd"
                        "km" -> "500" + res.getString(R.string.distance_unit_m_abbr)
                        else -> "100" + res.getString(R.string.distance_unit_m_abbr)
                    }
            // distanceText is still empty here, so the result is just the "less than" string with
            // the chosen threshold filled in.
            distanceText.plus(res.getString(R.string.general_lessThan, distance))
        } else {
            distanceTextPrefix
        }
    } else {
        // Units other than km, m and mi give an empty value, which leaves only the prefix, or an
        // empty string when showPrefix is false.
        val value = when (appointment.distance?.unit) {
            "km" -> {
                res.getString(R.string.unit_km_value, meters)
            }
            "m" -> {
                res.getString(R.string.unit_m_value, meters)
            }
            "mi" -> {
                res.getString(R.string.unit_mi_value, meters)
            }
            else -> ""
        }
        if (showPrefix) distanceText = distanceTextPrefix
        distanceText += value
    }

    return distanceText
}

/**
 * Computes the minutes left until paymentLimit.time as a fraction and passes them as a "min" Time
 * into formatRes; a limit 90,000 ms ahead gives 1.5. A limit already passed gives a negative
 * count, and a null paymentLimit passes a null value to Time.
 */
fun Ride.formatPaymentLimit(context: Context, formatRes: Int): Spanned = context.getFormattedHtml(
        formatRes,
        Time.print(
                context,
                Time(paymentLimit?.run { (time - System.currentTimeMillis()).toDouble() / 60000 }, "min")
        )
)
