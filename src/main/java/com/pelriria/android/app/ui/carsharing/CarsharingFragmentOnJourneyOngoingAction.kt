/*
 * When invoked, replaces the carsharing's ride with a new CarsharingRide whose
 * startInformationShown flag is set to true.
 */
package com.pelriria.android.app.ui.carsharing

import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.CarsharingRide

private class CarsharingFragmentOnJourneyOngoingAction(
    private val carsharing: Carsharing
) : Function0<Unit> {
    override fun invoke() {
        carsharing.setRide(CarsharingRide().apply {  startInformationShown = true })
    }
}
