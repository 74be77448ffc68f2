/*
 * Marks the start of a cod reservation and allows only the Adjust kit. eventName still returns a
 * literal name for any non-Adjust kit passed in.
 */
package com.pelriria.android.app.analytics.events

import android.content.Context
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.adjust.AdjustKit
import com.garrelor.analytics.events.CustomEvent
import com.pelriria.android.app.R

class CodReservationStarted : CustomEvent {
    override fun getAllowedKits() =
        listOf(
            AdjustKit.instance,
        )

    override fun eventName(context: Context, kit: AnalyticsKit) =
        if (kit is AdjustKit) {
            context.getString(R.string.adjust_cod_reservation_started)
        } else {
            "cod_reservation_started"
        }
}
