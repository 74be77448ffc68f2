/*
 * Wraps a list of invoices in a navigation direction by resolving an invoices-choice screen from
 * Koin and forwarding that screen's arguments and navigation context.
 */
package com.garrelor.android.features.cmc.ui.navigation

import com.garrelor.android.navigation.direction.NavDirection
import com.garrelor.android.navigation.direction.NavDirectionContext
import com.garrelor.android.navigation.direction.screen.invoice.InvoicesChoiceScreen
import com.pelriria.android.core.data.model.Invoice
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

sealed class ChargeDetailsDirections : NavDirection {

    data class InvoicesChoice(
        private val invoices: List<Invoice>,
    ) : ChargeDetailsDirections(), InvoicesChoiceScreen {

        // Screen implementation resolved from Koin, built with the invoices as parameters
        private val screen: InvoicesChoiceScreen = GlobalContext.get().get<InvoicesChoiceScreen> {
            // The screen is resolved once, when the direction is constructed, so Koin's global
            // context must already be started by then.
            parametersOf(InvoicesChoiceScreen.Params(invoices))
        }

        /**
         * Both getters read through to the resolved screen on every access instead of storing
         * copies of its values.
         */
        override val arguments: Any
            get() = screen.arguments
        override val navContext: NavDirectionContext
            get() = screen.navContext
    }
}
