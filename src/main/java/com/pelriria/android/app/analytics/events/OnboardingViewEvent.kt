/*
 * Records a view of the onboarding screen. getAllowedKits limits this event to the single Mixpanel
 * instance.
 */
package com.pelriria.android.app.analytics.events

import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.mixpanel.MixPanelKit
import com.garrelor.analytics.events.ContentViewEvent

class OnboardingViewEvent: ContentViewEvent() {

    override fun screenName(kit: AnalyticsKit): String = "onboarding"

    override fun getAllowedKits(): List<AnalyticsKit> = listOf(MixPanelKit.getInstance())
}
