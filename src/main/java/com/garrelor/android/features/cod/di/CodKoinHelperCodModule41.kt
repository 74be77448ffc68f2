package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.ui.screen.commonViewModels.ServiceViewModel
import kotlin.Function2
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CodKoinHelperCodModule41 : Function2<Scope, ParametersHolder, ServiceViewModel> {
  /**
   * Takes no caller parameters; only the application and one scope-resolved dependency are used.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): ServiceViewModel = ServiceViewModel(p1.androidApplication(), p1.get())
}
