/*
 * Passes each received Carsharing to updateCarsharing together with the Car captured at
 * construction, unlike the one-argument calls in other handlers.
 */
package com.garrelor.android.features.carsharing.ui.carsharing

import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.Carsharing

private class InitializeSuccessHandler(
    private val viewModel: CarsharingViewModel,
    private val car: Car
) : (Carsharing) -> Unit {
    override fun invoke(it: Carsharing) {
        viewModel.updateCarsharing(it, car)
    }
}
