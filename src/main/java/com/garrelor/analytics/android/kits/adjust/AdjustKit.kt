/*
 * Names the Adjust kit and exposes one shared instance, which a holder object creates on first
 * access.
 */
package com.garrelor.analytics.android.kits.adjust

import com.garrelor.analytics.AnalyticsKit

class AdjustKit: AnalyticsKit {
    override val name = "adjust"

    companion object {
        val instance: AdjustKit by lazy {
            Holder.kit
        }
    }

    private object Holder {
        val kit = AdjustKit()
    }
}
