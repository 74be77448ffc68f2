/*
 * Reports a Failure to the view model as a carsharing error tagged with Action.PAUSE.
 */
package com.garrelor.android.features.carsharing.ui.carsharing

import com.garrelor.android.features.carsharing.domain.usecase.CarsharingActionsUseCase
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.core.data.model.Carsharing

private class PauseFailureHandler(
    private val viewModel: CarsharingViewModel,
    private val carsharing: Carsharing
) : (Failure) -> Unit {
    override fun invoke(it: Failure) {
        // The Carsharing is the one captured at construction, so the error refers to that
        // instance, not to anything in the Failure.
        viewModel.postCarsharingError(
            carsharing,
            it,
            CarsharingActionsUseCase.Action.PAUSE
        )
    }
}
