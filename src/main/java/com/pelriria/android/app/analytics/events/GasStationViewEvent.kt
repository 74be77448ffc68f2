package com.pelriria.android.app.analytics.events

import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.mixpanel.MixPanelKit
import com.garrelor.analytics.events.ContentViewEvent

/**
 * Content view named "gas_station", with MixPanel supplied through extraKits instead of an
 * override of kits().
 */
class GasStationViewEvent : ContentViewEvent() {
    override fun contentName(kit: AnalyticsKit) = "gas_station"

    override fun extraKits() = listOf(MixPanelKit.lazyInstance)
}
