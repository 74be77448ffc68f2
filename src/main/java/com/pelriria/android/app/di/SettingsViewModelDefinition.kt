/*
 * Koin factory for SettingsViewModel that passes the scope's Android Application and a
 * DeleteUserAccountUseCase. The parameters holder is never read.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.domain.usecase.DeleteUserAccountUseCase
import com.pelriria.android.app.ui.settings.SettingsViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsViewModelDefinition : Function2<Scope, ParametersHolder, SettingsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsViewModel = SettingsViewModel(
        scope.androidApplication(),
        scope.get<DeleteUserAccountUseCase>()
    )
}
