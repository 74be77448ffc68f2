/*
 * Provides the single BrazeKit named "braze" that every getInstance call returns.
 */
package com.garrelor.analytics.android.kits.braze

import com.garrelor.analytics.AnalyticsKit

class BrazeKit(override val name: String = "braze") : AnalyticsKit {

    private object Holder {
        private val kit = BrazeKit()

        fun getKit(): BrazeKit {
            return kit
        }
    }

    companion object {

        /**
         * lazy defers touching Holder until the first getInstance call.
         */
        private val instanceLazy: Lazy<BrazeKit> =
            lazy { Holder.getKit() }

        fun getInstance(): BrazeKit {
            return instanceLazy.value
        }
    }
}
