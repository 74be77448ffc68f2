/*
 * Hands each received Carsharing to the view model's saveCarsharingWithPosition and does nothing
 * else.
 */
package com.garrelor.android.features.carsharing.ui.carsharing

import com.pelriria.android.core.data.model.Carsharing

private class FetchPositionSuccessHandler(
    private val viewModel: CarsharingViewModel
) : (Carsharing) -> Unit {
    override fun invoke(it: Carsharing) {
        viewModel.saveCarsharingWithPosition(it)
    }
}
