/*
 * Navigation direction that opens the invoice choice screen for a list of invoices. The screen
 * implementation is fetched from Koin with the invoices as parameters, and its arguments and
 * navigation context are forwarded unchanged.
 */
package com.pelriria.android.app.ui.gasstation.refill.summary.navigation

import com.garrelor.android.navigation.direction.NavDirection
import com.garrelor.android.navigation.direction.NavDirectionContext
import com.garrelor.android.navigation.direction.screen.invoice.InvoicesChoiceScreen
import com.pelriria.android.core.data.model.Invoice
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

sealed class RefillDetailsDirections : NavDirection {
    data class InvoicesChoice(
        private val invoices: List<Invoice>
    ) : RefillDetailsDirections(), InvoicesChoiceScreen {
        // Resolved eagerly from the global Koin root scope
        private val screen: InvoicesChoiceScreen = GlobalContext.get().get(null) {
            parametersOf(InvoicesChoiceScreen.Params(invoices = invoices))
        }

        /**
         * These getters read from the resolved screen on each access. Because screen is declared
         * in the class body, data class equality and hashing consider only invoices.
         */
        override val arguments: Any get() = screen.arguments
        override val navContext: NavDirectionContext get() = screen.navContext
    }
}
