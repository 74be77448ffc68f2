/*
 * Builds a StepsSubscriptionViewModel from the application, two caller-supplied parameters and
 * five scope-resolved dependencies.
 */
package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.ui.screen.stepSubscription.StepsSubscriptionViewModel
import kotlin.Function2
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StepsSubscriptionViewModelFactory : Function2<Scope, ParametersHolder, StepsSubscriptionViewModel> {
  /**
   * Parameters one and two fill constructor slots two and three, so callers must pass at least
   * two.
   */
  override fun invoke(
    scope: Scope,
    params: ParametersHolder,
  ): StepsSubscriptionViewModel = StepsSubscriptionViewModel(scope.androidApplication(), params.component1(), params.component2(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
}
