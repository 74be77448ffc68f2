/*
 * Creates a CustomerSupportViewModel for Koin. Its single constructor dependency is looked up in
 * the scope by type, so that type must already be registered or resolution fails.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.ui.home.CustomerSupportViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CustomerSupportViewModelDefinition : Function2<Scope, ParametersHolder, CustomerSupportViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CustomerSupportViewModel {
        return CustomerSupportViewModel(
            scope.get()
        )
    }
}
