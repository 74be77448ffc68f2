/*
 * Pauses the carsharing held in the params at the params location, saves the paused snapshot to
 * the local model and returns it. No token is set, and a null carsharing throws
 * NullPointerException.
 */
package com.garrelor.carsharing.domain.usecase

import com.garrelor.carsharing.domain.model.mapper.pauseRide
import com.pelriria.android.core.data.api.local.model.Model
import com.pelriria.android.core.data.api.local.model.mapper.toLocalModel
import com.pelriria.android.core.data.model.Carsharing

internal class RidePausedAction(
    private val params: CarsharingActionsUseCase.Params,
) : () -> Carsharing {
    override fun invoke(): Carsharing {
        val carsharing = params.carsharing!!.pauseRide(
            location = params.location,
        )

        // Keep the local data model up to date.
        Model.save(carsharing.toLocalModel())

        return carsharing
    }
}
