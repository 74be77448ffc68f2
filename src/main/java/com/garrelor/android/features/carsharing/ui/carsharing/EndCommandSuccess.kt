/*
 * Passes each received Carsharing straight to the view model's one-argument updateCarsharing, with
 * no Car.
 */
package com.garrelor.android.features.carsharing.ui.carsharing

import com.pelriria.android.core.data.model.Carsharing

private class EndCommandSuccess(private val receiver: CarsharingViewModel) : (Carsharing) -> Unit {
    override fun invoke(it: Carsharing) {
        receiver.updateCarsharing(it)
    }
}
