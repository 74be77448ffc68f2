/*
 * Gives Koin a definition that wraps the scope's ForgetPasswordRepository in
 * RequestForgetPasswordUseCase.RequestForgetPassword. It is exposed as a single stateless shared
 * instance.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.domain.repository.ForgetPasswordRepository
import com.pelriria.android.app.domain.usecase.RequestForgetPasswordUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RequestForgetPasswordFactory private constructor() : Function2<Scope, ParametersHolder, RequestForgetPasswordUseCase> {

    /**
     * The parameters are ignored. If no ForgetPasswordRepository definition is registered, the
     * lookup throws, so that definition must be present in the same Koin setup.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RequestForgetPasswordUseCase = RequestForgetPasswordUseCase.RequestForgetPassword(scope.get<ForgetPasswordRepository>())

    companion object {

        val instance: RequestForgetPasswordFactory = RequestForgetPasswordFactory()
    }
}
