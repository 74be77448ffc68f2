/*
 * Provides one shared AppsflyerKit named "appsflyer"; getInstance() returns the Holder's instance,
 * created on first access.
 */
package com.garrelor.analytics.android.kits.apssflyer

import com.garrelor.analytics.AnalyticsKit

internal class AppsflyerKit : AnalyticsKit {

    override val name: String
        get() = "appsflyer"

    companion object {
        private val instance: Lazy<AppsflyerKit> = lazy { Holder.instance }

        fun getInstance() = instance.value
    }

    private object Holder {
        val instance = AppsflyerKit()
    }
}
