/*
 * Extension helpers for drawing a vector resource into a map marker bitmap, striking through
 * TextView text, formatting an appointment's distance as localized text, and turning a ride's
 * payment deadline into HTML text. The helpers are independent of one another, and each reads its
 * strings or drawables from the Context it is given.
 */
package com.pelriria.android.app.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Spanned
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.pelriria.android.app.R
import com.pelriria.android.core.common.getFormattedHtml
import com.pelriria.android.core.data.model.Appointment
import com.pelriria.android.core.data.model.Ride
import com.pelriria.android.core.data.model.Time

/**
 * Renders the drawable at its intrinsic size into an ARGB_8888 bitmap; the !! throws if the
 * resource id resolves to no drawable.
 */
fun Context.createBitmapDescriptor(@DrawableRes vectorResId: Int): BitmapDescriptor {
    val vectorDrawable = ContextCompat.getDrawable(this, vectorResId)!!
    vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
    val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    vectorDrawable.draw(canvas)
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

/**
 * Strikes through the text.
 */
fun TextView.setStrikeThrough() {
    // OR adds the strike flag and keeps the paint flags already set.
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

/**
 * Formats the appointment's distance, optionally prefixed.
 *
 * @return the formatted distance, or an empty string when no distance is known
 */
fun Appointment?.formatDistance(context: Context, withPrefix: Boolean = true): String {
    this ?: return ""
    var value = distance?.value
            ?: return ""
    // Math.round rounds half up, so 0.4 becomes 0 and takes the zero branch below, while 1.5
    // becomes 2.
    val distance = Math.round(value.toDouble()).toInt()
    val res = context.resources
    // Starts with the prefix text and a space, which the zero branch may return unchanged.
    var s = res.getString(R.string.title_distance_at) + ' '
    // At zero, the result is the terminal text, or a "less than" text (880 yards, 500 metres for
    // kilometres, else 100 metres) when no prefix is wanted, or otherwise only the prefix with its
    // trailing space.
    if (distance == 0) {
        if (terminal?.enabled == true) {
            s = res.getString(R.string.global_distance_terminal)
        } else if (!withPrefix) {
            s = if ("mi" == this.distance?.unit) {
                res.getString(R.string.general_lessThan, "880yd")
            } else if ("km" == this.distance?.unit) {
                res.getString(R.string.general_lessThan, "500" + res.getString(R.string.distance_unit_m_abbr))
            } else {
                res.getString(R.string.general_lessThan, "100" + res.getString(R.string.distance_unit_m_abbr))
            }
        }
        return s
    }

    // Without the prefix, only the unit text is returned.
    if (!withPrefix) {
        s = ""
    }
    // For example, unit "km" with value 2.6 rounds to 3 and appends unit_km_value formatted with
    // 3; an unknown unit appends nothing.
    s += when (this.distance?.unit) {
        "m" -> res.getString(R.string.unit_m_value, distance)
        "km" -> res.getString(R.string.unit_km_value, distance)
        "mi" -> res.getString(R.string.unit_mi_value, distance)
        else -> ""
    }
    return s
}

fun Ride.formatPaymentLimit(context: Context, @StringRes id: Int): Spanned {
    return context.getFormattedHtml(
            id,
            Time.print(
                    context,
                    Time(
                            paymentLimit
                                ?.let { (it.time - System.currentTimeMillis()) / 60000.0 },
                            "min"
                    )
            )
    )
}
