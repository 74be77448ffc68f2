/*
 * Describes the car assistant screen view for analytics: only the Firebase kit is allowed, and it
 * reports the screen name car_assistant.
 */
package com.pelriria.android.app.analytics

import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.firebase.FirebaseKit
import com.garrelor.analytics.events.ContentViewEvent

/**
 * Fired when visiting the car assistant screen
 */
class CarAssistantViewEvent: ContentViewEvent() {

    override fun getAllowedKits(): List<AnalyticsKit> {
        return listOf(FirebaseKit.getInstance())
    }

    override fun screenName(kit: AnalyticsKit) = "car_assistant"
}
