package com.garrelor.android.features.carsharing.ui.carsharing

import com.garrelor.android.features.carsharing.domain.usecase.CarsharingActionsUseCase
import com.pelriria.android.core.data.model.Carsharing

/**
 * Routes the freshly updated [Carsharing] back into the view-model after a
 * successful trip action. When the action was [CarsharingActionsUseCase.Action.START]
 * the unlock-success path runs; every other action just refreshes the trip.
 */
internal class TripActionSuccess(
    private val action: CarsharingActionsUseCase.Action,
    private val viewModel: CarsharingViewModel,
) : (Carsharing) -> Unit {

    override fun invoke(result: Carsharing) {
        // Only START is singled out; any action added later lands in the refresh branch unless it
        // gets its own case.
        when (action) {
            CarsharingActionsUseCase.Action.START -> viewModel.logUnlockSuccess(result)
            else -> viewModel.updateCarsharing(result)
        }
    }
}
