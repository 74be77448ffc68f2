/*
 * Supplies InitPassUseCase as its nested InitPass implementation, constructed over the
 * PassOfferRepository resolved from the Koin scope.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.domain.repository.PassOfferRepository
import com.pelriria.android.app.domain.usecase.InitPassUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InitPassDefinition : Function2<Scope, ParametersHolder, InitPassUseCase> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = InitPassUseCase.InitPass(scope.get<PassOfferRepository>())
}
