/*
 * Sends navigation events for the subscription payment detail screen through the
 * navigationCommands live data that NavigableViewModel requires. Only a non-null, non-empty
 * invoice list produces a command to the invoice choice destination.
 */
package com.pelriria.android.app.ui.user.subscriptions

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrelor.android.features.cmc.ui.navigation.ChargeDetailsDirections
import com.garrelor.android.navigation.NavigableViewModel
import com.garrelor.android.navigation.model.NavigationCommand
import com.pelriria.android.app.ui.user.subscriptions.navigation.SubPaymentDetailsDirections
import com.pelriria.android.basic.lifecycle.Event
import com.pelriria.android.core.data.model.Invoice

@StabilityInferred(parameters = 0)
class SubPaymentDetailsViewModel :
    ViewModel(),
    NavigableViewModel<ChargeDetailsDirections> {
    override val navigationCommands = MutableLiveData<Event<NavigationCommand>>()

    fun navigateToInvoicesChoice(invoices: List<Invoice>?) {
        // Null and empty lists return without posting anything, so observers receive no event.
        invoices ?: return
        if (invoices.isEmpty()) {
            return
        }
        navigationCommands.navigateTo(SubPaymentDetailsDirections.InvoicesChoice(invoices))
    }
}
