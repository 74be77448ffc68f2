package com.garrelor.android.features.carsharing.ui.carsharing

import com.garrelor.android.features.carsharing.domain.usecase.CarsharingActionsUseCase
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.core.data.model.Carsharing

/**
 * Hands a [Failure] coming out of [CarsharingActionsUseCase] to the view-model,
 * together with the [carsharing] and the [action] that triggered the call.
 */
internal class TripActionFailure(
    private val viewModel: CarsharingViewModel,
    private val carsharing: Carsharing,
    private val action: CarsharingActionsUseCase.Action,
) : (Failure) -> Unit {

    override fun invoke(failure: Failure) {
        // This carsharing is the one captured before the action ran, because a failure carries no
        // updated payload.
        viewModel.postCarsharingError(carsharing, failure, action)
    }
}
