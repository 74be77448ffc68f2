/*
 * Builds a DriverInfoViewModel for Koin. Its one dependency comes from the calling scope, and any
 * parameters passed in are ignored.
 */
package com.pelriria.android.app.di

import com.garrelor.domain.usecase.GetUserProfileUseCase
import com.pelriria.android.app.ui.user.profile.driverinfo.DriverInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DriverInfoViewModelDefinition : Function2<Scope, ParametersHolder, DriverInfoViewModel> {
    override operator fun invoke(scope: Scope, params: ParametersHolder): DriverInfoViewModel {
        // Resolution fails if no GetUserProfileUseCase is registered in the scope.
        return DriverInfoViewModel(
            scope.get<GetUserProfileUseCase>(),
        )
    }
}
