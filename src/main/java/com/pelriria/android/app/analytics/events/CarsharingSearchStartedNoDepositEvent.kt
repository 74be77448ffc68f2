/*
 * Marks a carsharing search started without a deposit as an event named
 * "cs_search_started_no_deposit" that adds no parameters of its own, with Firebase as its only
 * allowed kit.
 */
package com.pelriria.android.app.analytics.events

import android.content.Context
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.firebase.FirebaseKit
import com.garrelor.analytics.events.CustomEvent

class CarsharingSearchStartedNoDepositEvent : CustomEvent {
    override fun getAllowedKits() =
        listOf(
            FirebaseKit.getInstance(),
        )

    override fun eventName(context: Context, kit: AnalyticsKit): String {
        return "cs_search_started_no_deposit"
    }
}
