/*
 * Starts a ride on the carsharing held in the params without a token, saves the started snapshot
 * to the local model and returns it. A null carsharing throws NullPointerException.
 */
package com.garrelor.carsharing.domain.usecase

import com.garrelor.carsharing.domain.model.mapper.startRide
import com.pelriria.android.core.data.api.local.model.Model
import com.pelriria.android.core.data.api.local.model.mapper.toLocalModel
import com.pelriria.android.core.data.model.Carsharing

internal class RideStartedAction(
    private val params: CarsharingActionsUseCase.Params,
) : () -> Carsharing {
    override fun invoke(): Carsharing {
        val carsharing = params.carsharing!!.startRide()

        // Keep the local data model up to date.
        Model.save(carsharing.toLocalModel())

        return carsharing
    }
}
