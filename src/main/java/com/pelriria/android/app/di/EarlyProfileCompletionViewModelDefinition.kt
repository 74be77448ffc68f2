/*
 * Supplies Koin with an EarlyProfileCompletionViewModel built by its no-argument constructor, and
 * uses neither the scope nor the parameters.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.ui.user.profile.completion.early.EarlyProfileCompletionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EarlyProfileCompletionViewModelDefinition : Function2<Scope, ParametersHolder, EarlyProfileCompletionViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder) = EarlyProfileCompletionViewModel()
}
