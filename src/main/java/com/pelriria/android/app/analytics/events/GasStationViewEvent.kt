/*
 * Supplies a content view whose screen name and kit list are fixed values, so every instance
 * reports the same screen.
 */
package com.pelriria.android.app.analytics.events

import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.mixpanel.MixPanelKit
import com.garrelor.analytics.events.ContentViewEvent

/**
 * Content view named "gas_station", sent to MixPanel only.
 */
class GasStationViewEvent : ContentViewEvent() {
    override fun screenName(kit: AnalyticsKit) = "gas_station"

    override fun getAllowedKits() = listOf(MixPanelKit.getInstance())
}
