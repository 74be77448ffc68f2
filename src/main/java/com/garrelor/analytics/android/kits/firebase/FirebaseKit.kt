/*
 * Gives the Firebase kit a single shared instance: the private constructor blocks direct creation,
 * and getInstance lazily builds it once.
 */
package com.garrelor.analytics.android.kits.firebase

import com.garrelor.analytics.AnalyticsKit

class FirebaseKit private constructor(): AnalyticsKit {

    override val name = "firebase"

    companion object {
        private val lazyInstance: Lazy<FirebaseKit> = lazy { Holder.kit }
        fun getInstance() = lazyInstance.value
    }

    private object Holder { val kit = FirebaseKit() }
}
