/*
 * Records a view of the old_details_reservation screen. getAllowedKits limits this event to the
 * single Mixpanel instance.
 */
package com.pelriria.android.app.analytics.events

import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.mixpanel.MixPanelKit
import com.garrelor.analytics.events.ContentViewEvent

class OldDetailsReservationViewEvent: ContentViewEvent() {

    override fun screenName(kit: AnalyticsKit): String = "old_details_reservation"

    override fun getAllowedKits(): List<AnalyticsKit> = listOf(MixPanelKit.getInstance())
}
