package com.pelriria.android.app.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The running rent's date range on the booking card, shown in the return place's time zone
 * (RentView sets it while the rent is in progress and not yet strictly finished).
 */
class ArrivalCountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setDate(from: Date, to: Date, timeZone: TimeZone) {
        val format = SimpleDateFormat("d MMM HH:mm", Locale.getDefault())
        format.timeZone = timeZone
        text = "${format.format(from)} - ${format.format(to)}"
    }
}
