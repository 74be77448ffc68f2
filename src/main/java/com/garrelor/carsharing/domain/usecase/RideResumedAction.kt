/*
 * Resumes the carsharing held in the params without a token, saves the resumed snapshot to the
 * local model and returns it. A null carsharing in the params throws NullPointerException.
 */
package com.garrelor.carsharing.domain.usecase

import com.garrelor.carsharing.domain.model.mapper.resumeRide
import com.pelriria.android.core.data.api.local.model.Model
import com.pelriria.android.core.data.api.local.model.mapper.toLocalModel
import com.pelriria.android.core.data.model.Carsharing

internal class RideResumedAction(
    private val params: CarsharingActionsUseCase.Params,
) : () -> Carsharing {
    override fun invoke(): Carsharing {
        val carsharing = params.carsharing!!.resumeRide()

        // Keep the local data model up to date.
        Model.save(carsharing.toLocalModel())

        return carsharing
    }
}
