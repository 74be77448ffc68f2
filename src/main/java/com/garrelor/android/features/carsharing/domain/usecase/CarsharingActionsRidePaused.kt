/*
 * Takes no argument: the ride comes from params, goes through the parked mapper with
 * params.location, and the paused ride is saved locally before it is returned.
 */
package com.garrelor.android.features.carsharing.domain.usecase

import com.garrelor.android.features.carsharing.domain.model.mapper.parked
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.source.local.model.Model
import com.pelriria.android.core.data.source.local.model.mapper.toLocalModel

/**
 * Marks the ride in params as paused at params.location and stores it locally.
 */
internal class CarsharingActionsRidePaused(
    private val params: CarsharingActionsUseCase.Params
) : Function0<Carsharing> {
    override operator fun invoke(): Carsharing {
        // Throws NullPointerException if params.carsharing is null, before anything is saved.
        var result = params.carsharing!!
        result = result.parked(params.location)
        Model.save(result.toLocalModel())
        return result
    }
}
