/*
 * Koin definition written as a lambda value rather than an object. It builds MainViewModel from
 * the scope's GetLoggedInUserUseCase and discards the parameters.
 */
package com.pelriria.android.app.di

import com.garrelor.domain.usecase.GetLoggedInUserUseCase
import com.pelriria.android.app.ui.MainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val MainViewModelDefinition: Function2<Scope, ParametersHolder, MainViewModel> = { scope, _ ->
    MainViewModel(scope.get<GetLoggedInUserUseCase>())
}
