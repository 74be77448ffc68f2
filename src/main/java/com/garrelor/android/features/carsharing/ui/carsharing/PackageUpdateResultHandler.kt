package com.garrelor.android.features.carsharing.ui.carsharing

import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.data.model.Carsharing

/**
 * Dispatches the result of a package update to the success or failure
 * branch ([PackageUpdateSuccess] / [PackageUpdateFailure]). The previous car
 * payload is forwarded on the success path so its operating system is kept.
 */
internal class PackageUpdateResultHandler(
    private val carsharing: Carsharing,
    private val viewModel: CarsharingViewModel,
) : (Result<Carsharing>) -> Unit {

    override fun invoke(it: Result<Carsharing>) {
        // The pre-update carsharing goes only to the success branch, since the failure branch just
        // resets view-model state.
        it.handle(
            PackageUpdateSuccess(carsharing = carsharing, viewModel = viewModel),
            PackageUpdateFailure(viewModel = viewModel),
        )
    }
}
