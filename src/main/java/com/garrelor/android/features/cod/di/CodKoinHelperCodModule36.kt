package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.ui.screen.configuration.ConfigurationViewModel
import kotlin.Function2
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the view model from nine caller parameters plus five values resolved by their inferred
 * constructor types. The injection site must supply all nine, or resolution fails.
 */
internal object CodKoinHelperCodModule36 : Function2<Scope, ParametersHolder, ConfigurationViewModel> {
  // Parameters are read by position; getParam5..getParam8 (the sixth to ninth) come from CodKoinHelper.kt
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): ConfigurationViewModel = ConfigurationViewModel(p1.androidApplication(), p2.component1(), p2.component2(), p2.component3(), p2.component4(), p2.component5(), p2.getParam5(), p2.getParam6(), p2.getParam7(), p2.getParam8(), p1.get(), p1.get(), p1.get(), p1.get(), p1.get())
}
