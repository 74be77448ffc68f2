/*
 * Declares where the subscription payment details screen can navigate, with each direction also
 * acting as the screen it opens.
 */
package com.pelriria.android.app.ui.user.subscriptions.navigation

import com.garrelor.android.navigation.direction.NavDirection
import com.garrelor.android.navigation.direction.screen.invoice.InvoicesChoiceScreen
import com.pelriria.android.core.data.model.Invoice
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

@OptIn(KoinInternalApi::class)
internal sealed class SubPaymentDetailsDirections : NavDirection {
    /**
     * Construction asks Koin for the screen at once, wrapping the invoices in
     * InvoicesChoiceScreen.Params, and forwards every InvoicesChoiceScreen member to it. Koin must
     * already be started, and the NavDirection it returns must be an InvoicesChoiceScreen, or the
     * cast throws.
     */
    data class InvoicesChoice(
        val invoices: List<Invoice>
    ) : SubPaymentDetailsDirections(),
        // The screen implementation is resolved from Koin's root scope
        InvoicesChoiceScreen by (GlobalContext.get().scopeRegistry.rootScope.get<NavDirection>(
            InvoicesChoiceScreen::class,
            null
        ) { parametersOf(InvoicesChoiceScreen.Params(invoices)) } as InvoicesChoiceScreen)
}
