/*
 * Builds a ConfigurationViewModel from the application, nine caller-supplied injection parameters
 * and five scope-resolved dependencies, passed positionally in that order.
 */
package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.ui.screen.configuration.ConfigurationViewModel
import kotlin.Function2
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameter index n lands in constructor argument n+2: index 0 follows the application, and index
 * 8 comes just before the five scope.get() calls.
 */
internal object ConfigurationViewModelFactory : Function2<Scope, ParametersHolder, ConfigurationViewModel> {
  // Parameters are read by position; getParam5..getParam8 (the sixth to ninth) come from CodKoinHelper.kt
  override fun invoke(
    scope: Scope,
    params: ParametersHolder,
  ): ConfigurationViewModel = ConfigurationViewModel(scope.androidApplication(), params.component1(), params.component2(), params.component3(), params.component4(), params.component5(), params.getParam5(), params.getParam6(), params.getParam7(), params.getParam8(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
}
