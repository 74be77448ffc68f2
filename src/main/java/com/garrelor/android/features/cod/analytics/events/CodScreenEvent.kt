/*
 * Defines a custom analytics event that does not override getAllowedKits, so the kit selection it
 * inherits applies.
 */
package com.garrelor.android.features.cod.analytics.events

import android.content.Context
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.adjust.AdjustKit
import com.garrelor.analytics.events.CustomEvent
import com.garrelor.android.features.cod.R

class CodScreenEvent : CustomEvent {

    override fun eventName(context: Context, kit: AnalyticsKit): String {
        // Adjust's name comes from a string resource that the Context must resolve; every other
        // kit receives the literal cod_page_viewed.
        return when (kit) {
            is AdjustKit -> context.getString(R.string.adjust_cod_page_viewed)
            else -> {
                "cod_page_viewed"
            }
        }
    }
}
