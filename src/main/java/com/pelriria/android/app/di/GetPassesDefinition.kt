/*
 * Supplies GetPassesUseCase through its nested GetPasses implementation, using the same
 * PassOfferRepository type that the pass-offer and init-pass definitions resolve.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.domain.repository.PassOfferRepository
import com.pelriria.android.app.domain.usecase.GetPassesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetPassesDefinition : Function2<Scope, ParametersHolder, GetPassesUseCase> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = GetPassesUseCase.GetPasses(scope.get<PassOfferRepository>())
}
