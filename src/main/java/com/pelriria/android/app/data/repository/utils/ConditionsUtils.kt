/*
 * Builds condition strings for a trip between two spots. Each Spot is serialized to JSON with
 * Gson, timestamps are written as UTC "yyyy-MM-dd HH:mm", and the resulting key/value Pairs are
 * nested and joined through cond. One builder takes departure and arrival dates; the other takes
 * an optional date and a passenger count.
 */
package com.pelriria.android.app.data.repository.utils

import androidx.core.util.Pair
import com.google.gson.Gson
import com.pelriria.android.core.data.model.Spot
import com.pelriria.android.core.data.source.remote.cond
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object ConditionsUtils {

    /**
     * Each call makes a new formatter, pinned to UTC and the US locale, so digits and day
     * boundaries do not depend on device settings.
     */
    private fun createDateFormat(): DateFormat {
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat
    }

    private fun createTimeFormat(): DateFormat {
        val dateFormat: DateFormat = SimpleDateFormat("HH:mm", Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat
    }

    /**
     * Each end gets its own nested cond holding the spot and the date, and "from" is added before
     * "to". For example, a fromDate of 0 gives the date "1970-01-01 00:00".
     */
    fun buildConditionsWithDates(
        pFromSpot: Spot,
        fromDate: Long,
        pToSpot: Spot,
        toDate: Long
    ) : String {
        // The date and time parts are formatted separately from the same epoch milliseconds and
        // joined by one space.
        val dateFormat = createDateFormat()
        val timeFormat = createTimeFormat()

        return cond(buildList {
            val gson = Gson()
            add(
                Pair(
                    "from",
                    cond(
                        listOf(
                            Pair("spot", gson.toJson(pFromSpot)),
                            Pair(
                                "date",
                                dateFormat.format(Date(fromDate)) + " " + timeFormat.format(
                                    Date(fromDate)
                                )
                            )
                        )
                    )
                )
            )

            add(
                Pair(
                    "to",
                    cond(
                        listOf(
                            Pair("spot", gson.toJson(pToSpot)),
                            Pair(
                                "date",
                                dateFormat.format(Date(toDate)) + " " + timeFormat.format(
                                    Date(
                                        toDate
                                    )
                                )
                            )
                        )
                    )
                )
            )
        })
    }

    fun buildConditionsWithPassengers(
        pFromSpot: Spot,
        date: Long?,
        pToSpot: Spot,
        passengers: Int
    ) : String {
        val dateFormat = createDateFormat()
        val timeFormat = createTimeFormat()

        return cond(buildList {
            val gson = Gson()
            // The date entry is added only for a positive timestamp, so a null, zero or negative
            // value leaves it out. When present, it comes before from, to and passengers.
            if (date != null && date > 0) {
                add(
                    Pair(
                        "date", dateFormat.format(Date(date)).toString() + " " + timeFormat.format(
                            Date(
                                date
                            )
                        )
                    )
                )
            }

            add(Pair("from", cond(listOf(Pair("spot", gson.toJson(pFromSpot))))))

            add(Pair("to", cond(listOf(Pair("spot", gson.toJson(pToSpot))))))
            // The count is turned into its decimal text, so 2 becomes "2".
            add(Pair("passengers", "" + passengers))
        })
    }
}
