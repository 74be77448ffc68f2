/*
 * Passes a Result<Carsharing> to Result.handle with LogAdditionalDataSuccess as the success
 * handler and LogAdditionalDataFailureHandler as the failure handler.
 */
package com.garrelor.android.features.carsharing.ui.carsharing

import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.data.model.Carsharing

private class LogAdditionalDataResultHandler(
    private val carsharing: Carsharing,
    private val viewModel: CarsharingViewModel
) : (Result<Carsharing>) -> Unit {
    override fun invoke(it: Result<Carsharing>) {
        // Both handlers are built with this class's carsharing, not the Result's value.
        it.handle(
            LogAdditionalDataSuccess(carsharing),
            LogAdditionalDataFailureHandler(viewModel, carsharing)
        )
    }
}
