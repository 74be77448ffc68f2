package com.garrelor.android.features.carsharing.domain.usecase

import com.garrelor.android.features.carsharing.domain.model.mapper.endRideWithBle
import com.garrelor.android.features.carsharing.domain.model.mapper.pauseRideWithBle
import com.garrelor.android.features.carsharing.domain.model.mapper.resumeRideWithBle
import com.garrelor.android.features.carsharing.domain.model.mapper.startRideWithBle
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.source.local.model.Model
import com.pelriria.android.core.data.source.local.model.mapper.toLocalModel

/**
 * Sends a BLE command for the ride held in params, then records the change. The String argument
 * goes to both the send and the mapper.
 */
internal class CarsharingActionsBleCommand(
    private val actions: CarsharingActionsUseCase.CarsharingActions,
    private val params: CarsharingActionsUseCase.Params
) : Function1<String, Carsharing> {
    override operator fun invoke(it: String): Carsharing {
        // Throws if params carries no ride.
        var result = params.carsharingRef!!
        // Runs before mapping and saving, so if sending throws, nothing is stored.
        actions.sendBleCommand(result.remoteId, result.key, params.actionType, it)
        // CANCEL has no BLE branch. It and any other unmatched action leave the ride unchanged,
        // but it is still saved.
        when (params.actionType) {
            CarsharingActionsUseCase.Action.START -> result = startRideWithBle(result, it)
            CarsharingActionsUseCase.Action.PAUSE -> result = pauseRideWithBle(result, params.locationRef, it)
            CarsharingActionsUseCase.Action.RESUME -> result = resumeRideWithBle(result, it)
            CarsharingActionsUseCase.Action.END -> result = endRideWithBle(result, it)
            else -> {}
        }
        Model.save(result.toLocalModel())
        return result
    }
}
