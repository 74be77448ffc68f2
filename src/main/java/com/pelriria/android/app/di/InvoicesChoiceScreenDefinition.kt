/*
 * Builds InvoicesChoiceScreenImpl with the Android context and an InvoicesChoiceScreen.Params. The
 * caller resolving InvoicesChoiceScreen must pass that Params first among its parameters, since
 * component1 reads position zero.
 */
package com.pelriria.android.app.di

import com.garrelor.android.navigation.direction.screen.invoice.InvoicesChoiceScreen
import com.pelriria.android.app.ui.bookings.invoice.navigation.InvoicesChoiceScreenImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InvoicesChoiceScreenDefinition : Function2<Scope, ParametersHolder, InvoicesChoiceScreen> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = InvoicesChoiceScreenImpl(
        scope.androidContext(),
        params = parameters.component1<InvoicesChoiceScreen.Params>()
    )
}
