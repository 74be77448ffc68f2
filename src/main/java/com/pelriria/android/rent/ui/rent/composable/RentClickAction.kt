/*
 * Click handler that passes its reservation to the rent callback. The reservation must actually be
 * a Rent, or the cast throws when the click fires.
 */
package com.pelriria.android.rent.ui.rent.composable

import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation

internal class RentClickAction(
    private val onRentClick: (Rent) -> Unit,
    private val reservation: Reservation
) : () -> Unit {
    override fun invoke() {
        onRentClick(reservation as Rent)
    }
}
