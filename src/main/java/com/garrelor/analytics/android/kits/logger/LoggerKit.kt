/*
 * Gives the logger kit a single shared instance through getInstance, which lazily creates it,
 * since the constructor is private.
 */
package com.garrelor.analytics.android.kits.logger

import com.garrelor.analytics.AnalyticsKit

class LoggerKit private constructor() : AnalyticsKit {

    override val name: String = "Logcat Dispatcher"

    companion object {
        private val lazyInstance = lazy { Holder.kit }
        fun getInstance() = lazyInstance.value
    }

    private object Holder { val kit = LoggerKit() }
}
