/*
 * Supplies the analytics kit named "mixpanel"; the private constructor leaves the companion's
 * getInstance as the only way to get it, always returning the same object.
 */
package com.garrelor.analytics.android.kits.mixpanel

import com.garrelor.analytics.AnalyticsKit

class MixPanelKit private constructor() : AnalyticsKit {

    override val name: String = "mixpanel"

    companion object {
        /**
         * One MixPanelKit, created on the first getInstance() call.
         */
        private val lazyInstance = lazy { Holder.kit }
        fun getInstance() = lazyInstance.value
    }

    private object Holder { val kit = MixPanelKit() }
}
