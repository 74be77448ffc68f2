/*
 * Supplies RedirectUseCase as its nested Redirect implementation over the UserRepository from the
 * Koin scope; the trailing comma in the signature has no effect.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.domain.repository.UserRepository
import com.pelriria.android.app.domain.usecase.RedirectUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RedirectUseCaseDefinition : Function2<Scope, ParametersHolder, RedirectUseCase> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ) = RedirectUseCase.Redirect(scope.get<UserRepository>())
}
