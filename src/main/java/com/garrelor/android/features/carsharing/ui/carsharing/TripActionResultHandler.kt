package com.garrelor.android.features.carsharing.ui.carsharing

import com.garrelor.android.features.carsharing.domain.usecase.CarsharingActionsUseCase
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.data.model.Carsharing

/**
 * Callback for the result of a trip action. It funnels the outcome down to
 * the view-model through two terminal callbacks: a success projection that
 * updates the trip state and a failure projection that posts the error
 * tagged with the originating action.
 */
internal class TripActionResultHandler(
    private val action: CarsharingActionsUseCase.Action,
    private val viewModel: CarsharingViewModel,
    private val carsharing: Carsharing,
) : (Result<Carsharing>) -> Unit {

    override fun invoke(it: Result<Carsharing>) {
        // Success receives the updated Carsharing and failure only a Failure, which is why the
        // pre-action snapshot is passed in separately.
        it.handle(
            TripActionSuccess(action, viewModel),
            TripActionFailure(viewModel, carsharing, action),
        )
    }
}
