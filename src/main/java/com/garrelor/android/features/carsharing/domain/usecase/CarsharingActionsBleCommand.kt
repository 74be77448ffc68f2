/*
 * Handles the string delivered for a BLE action. The ride comes from params.carsharing and a
 * report is queued through actions. The matching mapper then applies the state change with that
 * string, and the result is saved locally and returned.
 */
package com.garrelor.android.features.carsharing.domain.usecase

import com.garrelor.android.features.carsharing.domain.model.mapper.ended
import com.garrelor.android.features.carsharing.domain.model.mapper.parked
import com.garrelor.android.features.carsharing.domain.model.mapper.resumed
import com.garrelor.android.features.carsharing.domain.model.mapper.ongoing
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.source.local.model.Model
import com.pelriria.android.core.data.source.local.model.mapper.toLocalModel

internal class CarsharingActionsBleCommand(
    private val actions: CarsharingActionsUseCase.CarsharingActions,
    private val params: CarsharingActionsUseCase.Params
) : Function1<String, Carsharing> {
    override operator fun invoke(it: String): Carsharing {
        // params.carsharing must be non-null, or the !! throws NullPointerException before
        // anything is reported or saved.
        var result = params.carsharing!!
        actions.enqueueReport(result.remoteId, result.key.orEmpty(), params.action, it)
        // CANCEL has no branch here, so, like any unlisted action, it is reported and saved
        // without a state change.
        when (params.action) {
            CarsharingActionsUseCase.Action.START -> result = result.ongoing(it)
            CarsharingActionsUseCase.Action.PAUSE -> result = result.parked(params.location, it)
            CarsharingActionsUseCase.Action.RESUME -> result = result.resumed(it)
            CarsharingActionsUseCase.Action.END -> result = result.ended(it)
            else -> {}
        }
        Model.save(result.toLocalModel())
        return result
    }
}
