package com.garrelor.android.features.carsharing.ui.carsharing

import com.garrelor.kotlin.functional.Failure

/**
 * Resets the "package selected" state when the package update fails, then
 * notifies the view-model.
 */
internal class PackageUpdateFailure(
    private val viewModel: CarsharingViewModel,
) : (Failure) -> Unit {

    override fun invoke(failure: Failure) {
        // Clear the selection first, then mark stopped; the failure details are not forwarded.
        viewModel.packageSelected = false
        viewModel.markStopped()
    }
}
