/*
 * Creates a CheckDocumentViewModel from the application, the first injection parameter and one
 * scope-resolved dependency, so callers must pass at least one parameter.
 */
package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.ui.screen.checkDocument.CheckDocumentViewModel
import kotlin.Function2
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckDocumentViewModelFactory : Function2<Scope, ParametersHolder, CheckDocumentViewModel> {
  /**
   * The type of component1() is inferred from the constructor slot it fills.
   */
  override fun invoke(
    scope: Scope,
    params: ParametersHolder,
  ): CheckDocumentViewModel = CheckDocumentViewModel(scope.androidApplication(), params.component1(), scope.get())
}
