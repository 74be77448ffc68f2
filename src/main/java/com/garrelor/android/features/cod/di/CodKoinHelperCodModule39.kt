package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.ui.screen.takePicture.TakePictureViewModel
import kotlin.Function2
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CodKoinHelperCodModule39 : Function2<Scope, ParametersHolder, TakePictureViewModel> {
  /**
   * The ParametersHolder is ignored, so any parameters passed at injection have no effect on this
   * view model.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): TakePictureViewModel = TakePictureViewModel(p1.androidApplication(), p1.get())
}
