package com.pelriria.android.app.analytics.events

import android.content.Context
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.adjust.AdjustKit
import com.garrelor.analytics.events.CustomEvent
import com.pelriria.android.app.R

class AccountCreatedEvent (
        private val userId: String
) : CustomEvent {
    /**
     * Only Adjust gets a name, read from a string resource. Any other kit gets an empty name, but
     * getAllowedKits() lists Adjust alone.
     */
    override fun eventName(context: Context, kit: AnalyticsKit): String {
        return when (kit) {
            is AdjustKit -> context.getString(R.string.adjust_account_created)
            else -> ""
        }
    }

    override fun getAllowedKits(): List<AnalyticsKit> {
        return listOf(AdjustKit.instance)
    }

    override fun parameters(kit: AnalyticsKit): MutableMap<String, Any?> {
        val map = super.parameters(kit).toMutableMap()

        // The user id is added for every kit, on top of whatever the base properties return.
        map["user_id"] = userId

        return map
    }
}
