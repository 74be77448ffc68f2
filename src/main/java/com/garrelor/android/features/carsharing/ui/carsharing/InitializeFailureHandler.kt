/*
 * Reports a Failure as a carsharing error tagged with Action.INIT.
 */
package com.garrelor.android.features.carsharing.ui.carsharing

import com.garrelor.android.features.carsharing.domain.usecase.CarsharingActionsUseCase
import com.garrelor.kotlin.functional.Failure

private class InitializeFailureHandler(
    private val viewModel: CarsharingViewModel
) : (Failure) -> Unit {
    override fun invoke(it: Failure) {
        // This handler holds no Carsharing, so null is passed where other failure handlers pass
        // their captured instance.
        viewModel.postCarsharingError(
            null,
            it,
            CarsharingActionsUseCase.Action.INIT
        )
    }
}
