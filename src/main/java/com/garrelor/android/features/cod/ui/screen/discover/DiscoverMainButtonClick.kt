/*
 * Wraps a click callback so that the US flow first logs the cod_find_US_vehicle event and then
 * calls onClick.
 */
package com.garrelor.android.features.cod.ui.screen.discover

import com.garrelor.analytics.old.OldAnalytics

internal class DiscoverMainButtonClick(
    private val isUsFlow: Boolean,
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (isUsFlow) {
            OldAnalytics.trackEvent("cod_find_US_vehicle")
        }
        onClick()
    }
}
