package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.ui.screen.stepSubscription.StepsSubscriptionViewModel
import kotlin.Function2
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CodKoinHelperCodModule38 : Function2<Scope, ParametersHolder, StepsSubscriptionViewModel> {
  /**
   * Needs exactly two caller parameters in constructor order; the five trailing dependencies are
   * resolved from the scope by type.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): StepsSubscriptionViewModel = StepsSubscriptionViewModel(p1.androidApplication(), p2.component1(), p2.component2(), p1.get(), p1.get(), p1.get(), p1.get(), p1.get())
}
