/*
 * Passes each zones display value, null included, straight to the map fragment's business-zones
 * handler as a function-typed observer.
 */
package com.pelriria.android.app.ui.carsharing.map

import com.garrelor.android.features.carsharing.domain.usecase.GetZonesUseCase

internal class BusinessZonesObserver(
    private val fragment: CarsharingMapFragment
) : (GetZonesUseCase.ZonesDisplay?) -> Unit {
    override fun invoke(p1: GetZonesUseCase.ZonesDisplay?) = fragment.observeBusinessZones(p1)
}
