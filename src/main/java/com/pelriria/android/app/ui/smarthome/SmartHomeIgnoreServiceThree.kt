/*
 * A stateless (F2MService) -> Unit singleton whose invoke passes the service to a private function
 * that ignores it.
 */
package com.pelriria.android.app.ui.smarthome

import com.garrelor.android.core.ui.services.model.F2MService

internal object SmartHomeIgnoreServiceThree : Function1<F2MService, Unit> {
    override fun invoke(p1: F2MService) {
        ignoreService(p1)
    }

    private fun ignoreService(it: F2MService) = Unit
}
