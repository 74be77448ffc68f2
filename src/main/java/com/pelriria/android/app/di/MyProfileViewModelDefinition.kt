/*
 * Koin factory for MyProfileViewModel that passes the scope's Android Application and a
 * GetUserProfileUseCase. Caller parameters are unused, so every instance is built the same way.
 */
package com.pelriria.android.app.di

import com.garrelor.domain.usecase.GetUserProfileUseCase
import com.pelriria.android.app.ui.user.profile.MyProfileViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyProfileViewModelDefinition : Function2<Scope, ParametersHolder, MyProfileViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MyProfileViewModel = MyProfileViewModel(
        scope.androidApplication(),
        scope.get<GetUserProfileUseCase>()
    )
}
