/*
 * Builds a GetInTouchViewModel from the application, three caller-supplied parameters and four
 * scope-resolved dependencies.
 */
package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.ui.screen.getintouch.GetInTouchViewModel
import kotlin.Function2
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetInTouchViewModelFactory : Function2<Scope, ParametersHolder, GetInTouchViewModel> {
  /**
   * The third parameter becomes the first constructor argument, while the first two follow the
   * application.
   */
  override fun invoke(
    scope: Scope,
    params: ParametersHolder,
  ): GetInTouchViewModel = GetInTouchViewModel(params.component3(), scope.androidApplication(), params.component1(), params.component2(), scope.get(), scope.get(), scope.get(), scope.get())
}
