/*
 * Declares where a past carsharing ride's detail screen can navigate. The only destination hands
 * its screen behaviour to an InvoicesChoiceScreen that the global Koin container builds from its
 * invoices when the object is constructed, so Koin must already be started.
 */
package com.pelriria.android.app.ui.carsharing.past.navigation

import com.garrelor.android.navigation.direction.NavDirection
import com.garrelor.android.navigation.direction.screen.invoice.InvoicesChoiceScreen
import com.pelriria.android.core.data.model.Invoice
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

sealed class CarsharingRideDetailDirections: NavDirection {
    // The screen implementation is resolved from Koin with the invoices as parameters
    data class InvoicesChoice(
        private val invoices: List<Invoice>
    ): CarsharingRideDetailDirections(), InvoicesChoiceScreen by GlobalContext.get().get<InvoicesChoiceScreen>(
        parameters = {
            parametersOf(
                InvoicesChoiceScreen.Params(
                    invoices = invoices,
                )
            )
        }
    )
}
