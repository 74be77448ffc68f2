/*
 * Supplies GetPassOffersUseCase through its nested GetPassOffers implementation, which wraps the
 * PassOfferRepository looked up in the resolving Koin scope.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.domain.repository.PassOfferRepository
import com.pelriria.android.app.domain.usecase.GetPassOffersUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetPassOffersDefinition : Function2<Scope, ParametersHolder, GetPassOffersUseCase> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = GetPassOffersUseCase.GetPassOffers(scope.get<PassOfferRepository>())
}
