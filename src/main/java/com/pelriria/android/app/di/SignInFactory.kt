/*
 * Wraps the scope's UserRepository in SignInUseCase.SignIn for Koin. It is exposed as a single
 * stateless shared factory.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.domain.repository.UserRepository
import com.pelriria.android.app.domain.usecase.SignInUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SignInFactory private constructor() : Function2<Scope, ParametersHolder, SignInUseCase> {

    /**
     * Call-time parameters are unused. A missing UserRepository definition makes resolution throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SignInUseCase = SignInUseCase.SignIn(scope.get<UserRepository>())

    companion object {

        val instance: SignInFactory = SignInFactory()
    }
}
