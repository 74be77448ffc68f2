/*
 * Hands each received Carsharing to the view model's saveAndReloadCarsharing and does nothing
 * else.
 */
package com.garrelor.android.features.carsharing.ui.carsharing

import com.pelriria.android.core.data.model.Carsharing

private class FetchSuccessHandler(private val viewModel: CarsharingViewModel) : (Carsharing) -> Unit {
    override fun invoke(it: Carsharing) {
        viewModel.saveAndReloadCarsharing(it)
    }
}
