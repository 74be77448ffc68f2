package com.garrelor.android.features.carsharing.domain.usecase

import com.garrelor.android.features.carsharing.domain.model.mapper.cancelRide
import com.garrelor.android.features.carsharing.domain.model.mapper.endRide
import com.garrelor.android.features.carsharing.domain.model.mapper.pauseRide
import com.garrelor.android.features.carsharing.domain.model.mapper.resumeRide
import com.garrelor.android.features.carsharing.domain.model.mapper.startRide
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.source.local.model.Model
import com.pelriria.android.core.data.source.local.model.mapper.toLocalModel

/**
 * Applies the state change for params.actionType to the given ride and stores the result locally.
 */
internal class CarsharingActionsApiCommand(
    private val params: CarsharingActionsUseCase.Params
) : Function1<Carsharing, Carsharing> {
    override operator fun invoke(it: Carsharing): Carsharing {
        var result = it
        // Actions without a branch here pass the input through unchanged.
        when (params.actionType) {
            CarsharingActionsUseCase.Action.START -> result = startRide(result)
            CarsharingActionsUseCase.Action.PAUSE -> result = pauseRide(result, params.locationRef)
            CarsharingActionsUseCase.Action.RESUME -> result = resumeRide(result)
            CarsharingActionsUseCase.Action.END -> result = endRide(result)
            CarsharingActionsUseCase.Action.CANCEL -> result = cancelRide(result)
            else -> {}
        }
        // The save runs even when no action matched, so the stored copy always equals the returned
        // ride.
        Model.save(result.toLocalModel())
        return result
    }
}
