/*
 * Builds TakePhotoScreenImpl for Koin from the Android context and a TakePhotoScreen.Params.
 * Resolution requires that Params as the first definition parameter, otherwise component1 cannot
 * supply it.
 */
package com.pelriria.android.app.di

import com.garrelor.android.navigation.direction.screen.takePhoto.TakePhotoScreen
import com.pelriria.android.app.ui.postbooking.navigation.TakePhotoScreenImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TakePhotoScreenDefinition : Function2<Scope, ParametersHolder, TakePhotoScreen> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = TakePhotoScreenImpl(
        scope.androidContext(),
        params = parameters.component1<TakePhotoScreen.Params>()
    )
}
