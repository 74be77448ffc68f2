/*
 * Gives Koin a definition that builds SignUpViaF2MUseCase.SignUpViaF2M from the UserRepository in
 * the current scope. The factory is stateless and shared through its companion instance.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.domain.repository.UserRepository
import com.pelriria.android.app.domain.usecase.SignUpViaF2MUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SignUpViaF2MFactory private constructor() : Function2<Scope, ParametersHolder, SignUpViaF2MUseCase> {

    /**
     * The parameters are ignored. If no UserRepository definition is registered, the lookup
     * throws.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SignUpViaF2MUseCase = SignUpViaF2MUseCase.SignUpViaF2M(scope.get<UserRepository>())

    companion object {

        val instance: SignUpViaF2MFactory = SignUpViaF2MFactory()
    }
}
