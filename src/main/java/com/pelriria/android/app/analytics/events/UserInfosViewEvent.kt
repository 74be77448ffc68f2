/*
 * A content-view analytics event for the user infos screen, with a fixed screen name and the
 * Mixpanel kit instance as its only allowed kit.
 */
package com.pelriria.android.app.analytics.events

import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.mixpanel.MixPanelKit
import com.garrelor.analytics.events.ContentViewEvent

class UserInfosViewEvent: ContentViewEvent() {
    override fun screenName(kit: AnalyticsKit): String = "user_infos"

    override fun getAllowedKits(): List<AnalyticsKit> = listOf(MixPanelKit.getInstance())
}
