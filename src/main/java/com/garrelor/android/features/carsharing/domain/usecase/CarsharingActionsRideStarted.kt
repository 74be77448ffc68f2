/*
 * Moves the ride held in params to its ongoing state through the ongoing mapper, saves it locally
 * and returns it, with params as its only input.
 */
package com.garrelor.android.features.carsharing.domain.usecase

import com.garrelor.android.features.carsharing.domain.model.mapper.ongoing
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.source.local.model.Model
import com.pelriria.android.core.data.source.local.model.mapper.toLocalModel

internal class CarsharingActionsRideStarted(
    private val params: CarsharingActionsUseCase.Params
) : Function0<Carsharing> {
    override operator fun invoke(): Carsharing {
        // params.carsharing must be set, or the !! throws before saving.
        var result = params.carsharing!!
        result = result.ongoing()
        Model.save(result.toLocalModel())
        return result
    }
}
