/*
 * Hands each received Carsharing to the view model's logUnlockSuccess and calls nothing else.
 */
package com.garrelor.android.features.carsharing.ui.carsharing

import com.pelriria.android.core.data.model.Carsharing

private class StartSuccessHandler(private val viewModel: CarsharingViewModel) : (Carsharing) -> Unit {
    override fun invoke(it: Carsharing) {
        viewModel.logUnlockSuccess(it)
    }
}
