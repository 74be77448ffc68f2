/*
 * Sends carsharing_pricing_options_opened, with no parameters of its own, to the MixPanel and
 * Braze kits only, and gives both kits the same name.
 */
package com.pelriria.android.app.analytics.events

import android.content.Context
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.braze.BrazeKit
import com.garrelor.analytics.android.kits.mixpanel.MixPanelKit
import com.garrelor.analytics.events.CustomEvent

/**
 * Carsharing Package Hours Opened
 */
class CarsharingPackageHoursOpenedEvent: CustomEvent {
    /**
     * Unlike the other events here, this name needs no string resource lookup and no kit check.
     */
    override fun eventName(context: Context, kit: AnalyticsKit): String {
        return "carsharing_pricing_options_opened"
    }

    override fun getAllowedKits(): List<AnalyticsKit> {
        return listOf(MixPanelKit.getInstance(), BrazeKit.getInstance())
    }
}
