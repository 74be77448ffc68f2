/*
 * Builds the take-photo navigation target: each TakePhoto delegates every TakePhotoScreen member
 * to an instance that Koin resolves from its title and status, so Koin must be started before one
 * is created.
 */
package com.garrelor.android.features.cod.ui.navigation.takephoto

import com.garrelor.android.navigation.direction.NavDirection
import com.garrelor.android.navigation.direction.screen.takePhoto.TakePhotoScreen
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

sealed class TakePhotoDirection {

    // The screen implementation is resolved from the Koin root scope.
    data class TakePhoto(
        val title: String,
        val status: String,
    ) : NavDirection, TakePhotoScreen by GlobalContext.get().get<TakePhotoScreen>(
        parameters = { parametersOf(TakePhotoScreen.Params(title, status)) }
    )
}
