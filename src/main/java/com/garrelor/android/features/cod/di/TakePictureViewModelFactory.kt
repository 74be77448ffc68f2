/*
 * Creates a TakePictureViewModel from the application and one dependency that the Koin scope
 * resolves by its constructor type; any injection parameters are ignored.
 */
package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.ui.screen.takePicture.TakePictureViewModel
import kotlin.Function2
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TakePictureViewModelFactory : Function2<Scope, ParametersHolder, TakePictureViewModel> {
  override fun invoke(
    scope: Scope,
    params: ParametersHolder,
  ): TakePictureViewModel = TakePictureViewModel(scope.androidApplication(), scope.get())
}
