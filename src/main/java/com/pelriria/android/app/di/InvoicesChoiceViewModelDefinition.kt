/*
 * Builds an InvoicesChoiceViewModel for Koin, the only definition here that reads the caller's
 * parameters.
 */
package com.pelriria.android.app.di

import com.garrelor.android.navigation.direction.screen.invoice.InvoicesChoiceScreen
import com.pelriria.android.app.ui.bookings.invoice.InvoicesChoiceViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InvoicesChoiceViewModelDefinition : Function2<Scope, ParametersHolder, InvoicesChoiceViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InvoicesChoiceViewModel {
        // component1 takes the first injected parameter as InvoicesChoiceScreen.Params, so callers
        // must pass those screen params first or creation fails.
        return InvoicesChoiceViewModel(
            scope.androidApplication(),
            parameters.component1<InvoicesChoiceScreen.Params>(),
            scope.get()
        )
    }
}
