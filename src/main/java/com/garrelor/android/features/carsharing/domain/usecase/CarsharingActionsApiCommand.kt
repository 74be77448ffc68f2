/*
 * Applies one ride state change, picked by the action fixed in params at construction, through the
 * mapper extensions. It then saves the outcome with Model.save before returning it, so callers get
 * exactly what was stored. The ride comes in as the function argument, not from params.
 */
package com.garrelor.android.features.carsharing.domain.usecase

import com.garrelor.android.features.carsharing.domain.model.mapper.cancelRide
import com.garrelor.android.features.carsharing.domain.model.mapper.ended
import com.garrelor.android.features.carsharing.domain.model.mapper.parked
import com.garrelor.android.features.carsharing.domain.model.mapper.resumed
import com.garrelor.android.features.carsharing.domain.model.mapper.ongoing
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.source.local.model.Model
import com.pelriria.android.core.data.source.local.model.mapper.toLocalModel

/**
 * Applies the state change for params.action to the given ride and stores the result locally.
 */
internal class CarsharingActionsApiCommand(
    private val params: CarsharingActionsUseCase.Params
) : Function1<Carsharing, Carsharing> {
    override operator fun invoke(it: Carsharing): Carsharing {
        var result = it
        // Each branch replaces result with the ride the mapper returns, and PAUSE also records
        // params.location. Any other action takes the empty branch, so the incoming ride is saved
        // and returned unchanged.
        when (params.action) {
            CarsharingActionsUseCase.Action.START -> result = result.ongoing()
            CarsharingActionsUseCase.Action.PAUSE -> result = result.parked(params.location)
            CarsharingActionsUseCase.Action.RESUME -> result = result.resumed()
            CarsharingActionsUseCase.Action.END -> result = result.ended()
            CarsharingActionsUseCase.Action.CANCEL -> result = result.cancelRide()
            else -> {}
        }
        Model.save(result.toLocalModel())
        return result
    }
}
