/*
 * Discards any Failure it receives and calls only the view model's noOp.
 */
package com.garrelor.android.features.carsharing.ui.carsharing

import com.garrelor.kotlin.functional.Failure

private class FetchFailureHandler(private val viewModel: CarsharingViewModel) : (Failure) -> Unit {
    override fun invoke(it: Failure) {
        viewModel.noOp()
    }
}
