/*
 * Creates a ServiceViewModel from the application plus one dependency that the Koin scope resolves
 * by its constructor type; no injection parameters are read.
 */
package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.ui.screen.commonViewModels.ServiceViewModel
import kotlin.Function2
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceViewModelFactory : Function2<Scope, ParametersHolder, ServiceViewModel> {
  override fun invoke(
    scope: Scope,
    params: ParametersHolder,
  ): ServiceViewModel = ServiceViewModel(scope.androidApplication(), scope.get())
}
