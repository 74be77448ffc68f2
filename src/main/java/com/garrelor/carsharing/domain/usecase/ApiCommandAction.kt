/*
 * Applies the state change for the requested action to the Carsharing passed in as the function
 * argument, then writes the result to the local model and returns it. Implementing (Carsharing) ->
 * Carsharing lets an instance be passed wherever such a function is expected. Unlike the BLE
 * variant, it sets no token and also handles CANCEL.
 */
package com.garrelor.carsharing.domain.usecase

import com.garrelor.carsharing.domain.model.mapper.endRide
import com.garrelor.carsharing.domain.model.mapper.markCancelled
import com.garrelor.carsharing.domain.model.mapper.pauseRide
import com.garrelor.carsharing.domain.model.mapper.resumeRide
import com.garrelor.carsharing.domain.model.mapper.startRide
import com.pelriria.android.core.data.api.local.model.Model
import com.pelriria.android.core.data.api.local.model.mapper.toLocalModel
import com.pelriria.android.core.data.model.Carsharing

internal class ApiCommandAction(
    private val params: CarsharingActionsUseCase.Params,
) : (Carsharing) -> Carsharing {
    override fun invoke(carsharingTemp: Carsharing): Carsharing {
        // Any action without a branch falls through with this reference unchanged, so the input is
        // still saved and returned as is.
        var carsharing = carsharingTemp
        when (params.action) {
            CarsharingActionsUseCase.Action.START -> {
                carsharing = carsharing.startRide()
            }
            CarsharingActionsUseCase.Action.PAUSE -> {
                carsharing = carsharing.pauseRide(
                    location = params.location,
                )
            }
            CarsharingActionsUseCase.Action.RESUME -> {
                carsharing = carsharing.resumeRide()
            }
            CarsharingActionsUseCase.Action.END -> {
                carsharing = carsharing.endRide()
            }
            CarsharingActionsUseCase.Action.CANCEL -> {
                carsharing = carsharing.markCancelled()
            }
            else -> {
                // Nothing to do.
            }
        }

        // Keep the local data model up to date.
        Model.save(carsharing.toLocalModel())

        return carsharing
    }
}
