/*
 * Generic revenue event for a reservation, carrying value, currency and an optional reference that
 * is reported as order id; the name comes from a string resource for Adjust and is literal
 * otherwise.
 */
package com.pelriria.android.app.analytics.events

import android.content.Context
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.adjust.AdjustKit
import com.garrelor.analytics.events.RevenueEvent
import com.pelriria.android.app.R

class ReservationEvent(
    override val value: Double,
    override val currency: String,
    private val reference: String?,
) : RevenueEvent {

    override fun eventName(context: Context, kit: AnalyticsKit): String {
        return when (kit) {
            is AdjustKit -> context.getString(R.string.adjust_reservation)
            else -> "reservation"
        }
    }

    override fun getOrderId(): String? = reference
}
