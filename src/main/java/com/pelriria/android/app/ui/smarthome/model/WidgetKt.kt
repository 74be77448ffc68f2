/*
 * Extension functions on Widget that build the texts shown on a smart-home card. Only car-sharing
 * (ServiceType.CS) widgets get elapsed-time and booking-timer texts; other types and missing times
 * give null. The booking timer returns an AnnotatedString so the remaining time can be bolded
 * inside a localized title, or a timed-out message once no whole second remains.
 */
package com.pelriria.android.app.ui.smarthome.model

import android.content.Context
import android.text.format.DateUtils
import androidx.annotation.FloatRange
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import com.garrelor.android.features.carsharing.core.extension.formatDuration
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.home.adapter.getStringResource
import com.pelriria.android.core.domain.model.ServiceType
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Returns null for every widget, so callers must handle a missing subtitle.
 */
fun Widget.getSubtitle(): String? {
    return null
}

/**
 * The annotation promises a value from 0.0 to 1.0, yet the body returns null for every widget.
 */
@FloatRange(from = 0.0, to = 1.0)
fun Widget.getProgress(): Float? {
    return null
}

fun Widget.formatElapsedText(): String? {
    return startDateInMillis?.let { startMillis ->
        when(type){
            ServiceType.CS -> {
                // Measured against the device clock at call time, so the text changes on each
                // call; toSeconds truncates, e.g. 90_999 ms elapsed gives 90.
                val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(Date().time - startMillis)
                seconds.formatDuration()
            }
            else -> null
        }
    }
}

fun Widget.createBookingTimerText(context: Context, timeInMs: Long?): AnnotatedString? {
    return timeInMs?.let { bookingTimeInMillis ->
        when (type) {
            ServiceType.CS -> {
                // Sub-second remainders are dropped: 125_400 ms becomes 125 s, shown by DateUtils
                // as 02:05, while anything under 1000 ms becomes 0 and takes the timed-out branch.
                val bookingTimeLimitSecs = TimeUnit.MILLISECONDS.toSeconds(bookingTimeInMillis)
                if (bookingTimeLimitSecs > 0) {
                    val timeText =
                        DateUtils.formatElapsedTime(bookingTimeLimitSecs)
                            .plus(
                                getStringResource(
                                    R.string.time_unit_minute,
                                    context
                                )
                            )
                    // The title resource is used as a format pattern with timeText as its
                    // argument.
                    val text = getStringResource(R.string.unicorn_carsharing_bookingTimer_title, context).format(timeText)

                    val start = text.indexOf(timeText)
                    val end = start + timeText.length

                    // Bold the remaining time inside the title
                    buildAnnotatedString {
                        append(text)
                        // coerceIn keeps both span ends within the built text's length.
                        addStyle(
                            SpanStyle(fontWeight = FontWeight.Bold),
                            start = start.coerceIn(0, this.length),
                            end = end.coerceIn(0, this.length)
                        )
                    }
                } else {
                    AnnotatedString(
                        context.getString(R.string.unicorn_carsharing_bookingTimer_timedOut)
                    )
                }
            }
            else -> null
        }
    }
}
