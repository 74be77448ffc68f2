/*
 * Defines a custom analytics event allowed on both the Adjust and Mixpanel kits, with eventName
 * choosing a different name for each kit.
 */
package com.garrelor.android.features.cod.analytics.events

import android.content.Context
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.adjust.AdjustKit
import com.garrelor.analytics.android.kits.mixpanel.MixPanelKit
import com.garrelor.analytics.events.CustomEvent
import com.garrelor.android.features.cod.R

class CodReservationContinued : CustomEvent {

    override fun getAllowedKits(): List<AnalyticsKit> = listOf(AdjustKit.instance, MixPanelKit.getInstance())

    override fun eventName(context: Context, kit: AnalyticsKit): String {
        // Adjust's name comes from a string resource, so changing it means editing that resource;
        // any other kit, here Mixpanel, gets the literal cod_reservation_continued.
        return when (kit) {
            is AdjustKit -> context.getString(R.string.adjust_cod_reservation_continued)
            else -> {
                "cod_reservation_continued"
            }
        }
    }
}
