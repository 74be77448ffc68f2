/*
 * Defines a custom analytics event sent only to the Mixpanel kit, always under the fixed name
 * cod_open_membership_fees_popup whatever context or kit is passed.
 */
package com.garrelor.android.features.cod.analytics.events

import android.content.Context
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.mixpanel.MixPanelKit
import com.garrelor.analytics.events.CustomEvent

class CodOpenMembershipFeesPopup : CustomEvent {

    override fun getAllowedKits(): List<AnalyticsKit> = listOf(MixPanelKit.getInstance())

    override fun eventName(context: Context, kit: AnalyticsKit): String {
        return "cod_open_membership_fees_popup"
    }
}
