package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.ui.screen.getintouch.GetInTouchViewModel
import kotlin.Function2
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CodKoinHelperCodModule37 : Function2<Scope, ParametersHolder, GetInTouchViewModel> {
  /**
   * The third caller parameter becomes the first constructor argument. Reordering the parametersOf
   * values at the call site silently shifts which value lands where.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): GetInTouchViewModel = GetInTouchViewModel(p2.component3(), p1.androidApplication(), p2.component1(), p2.component2(), p1.get(), p1.get(), p1.get(), p1.get())
}
