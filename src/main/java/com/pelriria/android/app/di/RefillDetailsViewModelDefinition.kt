/*
 * Supplies Koin with a RefillDetailsViewModel from its no-argument constructor, leaving the scope
 * and parameters unused.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.ui.gasstation.refill.summary.RefillDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RefillDetailsViewModelDefinition : Function2<Scope, ParametersHolder, RefillDetailsViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): RefillDetailsViewModel = RefillDetailsViewModel()
}
