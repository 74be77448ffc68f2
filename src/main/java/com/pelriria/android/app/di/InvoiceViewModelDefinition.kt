/*
 * Builds an InvoiceViewModel from the Android Application plus three scope lookups. Each bare
 * get() is typed by the matching constructor parameter, so reordering those parameters changes
 * what each call resolves.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.ui.bookings.invoice.InvoiceViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InvoiceViewModelDefinition : Function2<Scope, ParametersHolder, InvoiceViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InvoiceViewModel {
        return InvoiceViewModel(
            scope.androidApplication(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
