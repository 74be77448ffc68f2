package com.garrelor.android.features.carsharing.ui.carsharing

import com.pelriria.android.core.data.model.Carsharing

/**
 * Reattaches the previous car's operating system onto the fresh [Carsharing]
 * payload returned by the package update, then forwards it to the view-model.
 */
internal class PackageUpdateSuccess(
    private val carsharing: Carsharing,
    private val viewModel: CarsharingViewModel,
) : (Carsharing) -> Unit {

    /**
     * If result has no car, nothing is copied; a null previous value still overwrites the
     * result's.
     */
    override fun invoke(result: Carsharing) {
        // Keep the operating system of the previous car payload
        result.car?.operatingSystem = carsharing.car?.operatingSystem

        // Runs after the copy so the view-model gets the patched payload.
        viewModel.updateCarsharing(result)
    }
}
