/*
 * Supplies Koin with SignUpViaProviderUseCase.SignUpViaProvider, wired to the UserRepository from
 * the current scope. One stateless instance of the factory is shared wherever it is registered.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.domain.repository.UserRepository
import com.pelriria.android.app.domain.usecase.SignUpViaProviderUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SignUpViaProviderFactory private constructor() : Function2<Scope, ParametersHolder, SignUpViaProviderUseCase> {

    /**
     * Call-time parameters are unused. A missing UserRepository definition makes resolution throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SignUpViaProviderUseCase = SignUpViaProviderUseCase.SignUpViaProvider(scope.get<UserRepository>())

    companion object {

        val instance: SignUpViaProviderFactory = SignUpViaProviderFactory()
    }
}
