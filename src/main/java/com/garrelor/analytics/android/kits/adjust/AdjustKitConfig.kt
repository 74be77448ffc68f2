/*
 * Adjust options: an app token and an attribution-listener flag that is off by default.
 */
package com.garrelor.analytics.android.kits.adjust

data class AdjustKitConfig constructor(
    val appToken: String,
    val setOnAttributionChangedListener: Boolean = false
)
