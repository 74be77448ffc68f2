/*
 * Builds display text from string resources and reservation data: styled two-part spans, a
 * return-date label, relative "from now"/"ago" phrases and encoded marker image URLs. Both
 * relative-text functions start the same way. They pick a reference timestamp by reservation
 * subtype, take its signed distance from now, choose the wording from isPast, and scale the
 * distance into 31-day months. Nothing is cached, so every call reads the current clock.
 */
package com.pelriria.android.app.ui.home.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import com.garrelor.android.common.Dates
import com.pelriria.android.app.R
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.Ride
import com.pelriria.android.core.ui.MediaHelper
import java.net.URLEncoder
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

// Strings
fun getStringResource(resId: Int, context: Context): String = context.getString(resId)

fun getFormattedString(resId: Int, any: Any, context: Context): String =
    context.getString(resId, any)

/**
 * Joins the parts with one space and applies the small appearance from message.length to the end,
 * so the space and subMessage are styled while message keeps the view's style.
 */
fun buildMessageSpan(
    message: String,
    subMessage: String,
    context: Context
): SpannableString {
    val spannableString = SpannableString("$message $subMessage")
    spannableString.setSpan(
        TextAppearanceSpan(context, android.R.style.TextAppearance_Small),
        message.length,
        spannableString.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannableString
}

fun buildTitleDateSpan(title: String, date: String, context: Context): SpannableString {
    // Lowercases only the first character so the date reads mid-sentence; an empty date passes
    // through unchanged, which also keeps substring from failing on it.
    val formattedDate = if (date.isNotEmpty()) "${
        date.substring(
            0,
            1
        ).lowercase(Locale.getDefault())
    }${date.substring(1)}" else date
    val spannableString = SpannableString("$title $formattedDate")
    spannableString.setSpan(
        TextAppearanceSpan(context, android.R.style.TextAppearance_Small),
        title.length,
        spannableString.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // The colour covers the same range as the size span, starting at the space; for title "Pickup"
    // both spans run from index 6 onward.
    spannableString.setSpan(
        ForegroundColorSpan(
            context.resources.getColor(R.color.color_primary)
        ),
        title.length,
        spannableString.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannableString
}

/**
 * Returns the today label when the return falls on the current calendar day. Otherwise it counts
 * the remaining whole days, truncated, plus one. A past return date gives an empty string. The to
 * field and its date must be non-null.
 */
fun getReturnDateText(pReservation: Reservation, context: Context): String {
    val calendar: Calendar = Calendar.getInstance()
    calendar.time = pReservation.to!!.date!!
    var returnDate: String = ""
    if (Dates.isSameDay(calendar, Calendar.getInstance())) {
        returnDate = getStringResource(R.string.title_today, context)
        return returnDate
    }

    val endDate = pReservation.to!!.date!!.time - Date().time
    // Integer division truncates, so a return 36 hours away gives 1 day, shown as 2 after the
    // increment.
    val dayEndBooking = (endDate / 1000 / 60 / 60 / 24).toInt()
    if (endDate >= 0) {
        val dayBook = dayEndBooking + 1
        returnDate = getFormattedString(R.string.booking_rent_inProgress_returnDate_title, dayBook, context)
    }

    return returnDate
}

/**
 * The reference time is the ride date for a Ride, the creation time for a Carsharing, and
 * from.date otherwise. Units are tried from months down to minutes, the first match wins, and
 * anything under one minute yields an empty string.
 */
fun getRelativeTimeText(pReservation: Reservation, isPast: Boolean, context: Context): String {
    val currentDate = Date().time
    var travelDate: Long = currentDate
    if (pReservation is Ride) {
        travelDate = pReservation.date?.value?.time!!
    } else if (pReservation is Carsharing) {
        travelDate = pReservation.created!!.time
    } else {
        travelDate = pReservation.from!!.date!!.time
    }
    val distance = travelDate - currentDate
    var plural = true

    // With isPast true, only future dates continue and get from-now strings; with isPast false,
    // every date gets the ago strings whatever the sign of distance.
    if (distance >= 0 && isPast) {
        plural = true
    } else {
        if (isPast) return ""
        plural = false
    }
    if (distance < 0 && isPast) return ""

    // Distance in months of 31 days
    val diff = abs(distance / 2678400000.0f)

    // For example, 45 days gives diff of about 1.45 and the one-month string; 70 days gives about
    // 2.26 and the other string with 2.
    if (diff >= 1.0f && diff < 2.0f) {
        return if (plural) {
            getFormattedString(R.string.booking_months_from_now_one, 1, context)
        } else {
            getFormattedString(R.string.booking_months_ago_one, 1, context)
        }
    } else if (diff > 1.0f) {
        return if (plural) {
            getFormattedString(R.string.booking_months_from_now_other, diff.toInt(), context)
        } else {
            getFormattedString(R.string.booking_months_ago_other, diff.toInt(), context)
        }
    } else {
        // diff * 31 is the distance in days; past one day, the count comes from TimeUnit on the
        // exact milliseconds rather than from the float.
        if (diff * 31 > 1) {
            return if (plural) {
                getFormattedString(R.string.booking_days_from_now_other,
                    abs(TimeUnit.MILLISECONDS.toDays(distance)), context)
            } else {
                getFormattedString(R.string.booking_days_ago_other,
                    abs(TimeUnit.MILLISECONDS.toDays(distance)), context)
            }
        } else if (diff * 31 * 24 >= 1 && diff * 31 * 24 < 2) {
            return if (plural) {
                getFormattedString(R.string.booking_hours_from_now_one, 1, context)
            } else {
                getFormattedString(R.string.booking_hours_ago_one, 1, context)
            }
        } else if (diff * 31 * 24 > 1) {
            return if (plural) {
                getFormattedString(R.string.booking_hours_from_now_other, (diff * 31 * 24).toInt(), context)
            } else {
                getFormattedString(R.string.booking_hours_ago_other, (diff * 31 * 24).toInt(), context)
            }
        } else if (diff * 31 * 24 * 60 >= 1 && diff * 31 * 24 * 60 < 2) {
            return if (plural) {
                getFormattedString(R.string.booking_minutes_from_now_one, 1, context)
            } else {
                getFormattedString(R.string.booking_minutes_ago_one, 1, context)
            }
        } else if (diff * 31 * 24 * 60 > 1) {
            // Adding one after truncation rounds the minutes up, so 5.5 minutes shows as 6.
            return if (plural) {
                getFormattedString(R.string.booking_minutes_from_now_other, (diff * 31 * 24 * 60).toInt() + 1, context)
            } else {
                getFormattedString(R.string.booking_minutes_ago_other, (diff * 31 * 24 * 60).toInt() + 1, context)
            }
        }
    }
    return ""
}

/**
 * Uses the same reference time, direction rule and month thresholds as getRelativeTimeText, but
 * everything under one month gets the current-month string; diff is then below 1, so diff.toInt()
 * passes 0.
 */
fun getRelativeMonthText(pReservation: Reservation, isPast: Boolean, context: Context): String {
    val currentDate = Date().time
    var travelDate: Long = currentDate
    if (pReservation is Ride) {
        travelDate = pReservation.date?.value?.time!!
    } else if (pReservation is Carsharing) {
        travelDate = pReservation.created!!.time
    } else {
        travelDate = pReservation.from!!.date!!.time
    }
    val distance = travelDate - currentDate
    var plural = true

    if (distance >= 0 && isPast) {
        plural = true
    } else {
        if (isPast) return ""
        plural = false
    }
    if (distance < 0 && isPast) return ""

    // Distance in months of 31 days
    val diff = abs(distance / 2678400000.0f)

    if (diff >= 1.0f && diff < 2.0f) {
        return if (plural) {
            getFormattedString(R.string.booking_months_from_now_one, 1, context)
        } else {
            getFormattedString(R.string.booking_months_ago_one, 1, context)
        }
    } else if (diff > 1.0f) {
        return if (plural) {
            getFormattedString(R.string.booking_months_from_now_other, diff.toInt(), context)
        } else {
            getFormattedString(R.string.booking_months_ago_other, diff.toInt(), context)
        }
    } else {
        return getFormattedString(R.string.booking_actual_month, diff.toInt(), context)
    }
}


/**
 * The colorize parameter is appended first, then the whole URL is form-encoded as one value. The
 * host replacement still matches afterwards because the encoding leaves letters and dots
 * unchanged.
 */
fun getParkingMarkerUrl(): String =
    URLEncoder.encode(
            MediaHelper.buildSizedMediaUrl("map-markers/parking.png", 37, 50) + "&colorize=%23ff3366")
        .replace("www.int.rental.example", "www.rental.example")

/**
 * Same construction as the parking marker, with a different image path and colour.
 */
fun getSpotMarkerUrl(): String =
    URLEncoder.encode(
            MediaHelper.buildSizedMediaUrl("map-markers/spot.png", 37, 50) + "&colorize=%234699fb")
        .replace("www.int.rental.example", "www.rental.example")
