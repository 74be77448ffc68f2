/*
 * A callback that adds a last-check fragment to the fragment's actions container, tagged
 * "LastCheckFragment", through a child transaction.
 */
package com.pelriria.android.app.ui.home

import com.pelriria.android.app.R
import com.pelriria.android.app.ui.bookings.LastCheckBtaFragment
import com.pelriria.android.app.ui.bookings.LastCheckFragment
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation

internal class HomeReservationsFragmentOnStartLastCheck1(
    private val reservation: Reservation,
    private val h: HomeReservationsFragment,
) : () -> Unit {

    override fun invoke() {
        h.childFragmentManager.beginTransaction()
            .add(
                R.id.actions_container,
                if ((reservation as Rent).car?.carBox?.name == "psa-mph-v3") {
                    LastCheckBtaFragment.newInstance(reservation, h)
                } else {
                    LastCheckFragment.newInstance(reservation, h)
                },
                "LastCheckFragment",
            )
            .commit()
    }
}
