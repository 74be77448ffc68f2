/*
 * Koin factory for ResetPasswordViewModel. It only needs the RequestForgetPasswordUseCase from the
 * scope and ignores any passed parameters.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.domain.usecase.RequestForgetPasswordUseCase
import com.pelriria.android.app.ui.user.auth.login.ResetPasswordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ResetPasswordViewModelDefinition : Function2<Scope, ParametersHolder, ResetPasswordViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ResetPasswordViewModel =
            ResetPasswordViewModel(scope.get<RequestForgetPasswordUseCase>())
}
