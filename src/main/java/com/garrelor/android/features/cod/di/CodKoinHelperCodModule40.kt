package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.ui.screen.checkDocument.CheckDocumentViewModel
import kotlin.Function2
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CodKoinHelperCodModule40 : Function2<Scope, ParametersHolder, CheckDocumentViewModel> {
  /**
   * The single caller parameter sits between the application and the one scope-resolved
   * dependency; omitting it fails resolution.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): CheckDocumentViewModel = CheckDocumentViewModel(p1.androidApplication(), p2.component1(), p1.get())
}
