/*
 * Gives Koin the nested GetFrequentlyUsedServices implementation of
 * GetFrequentlyUsedServicesUseCase, backed by the ReservationRepository resolved from the same
 * scope. The invoke signature matches Koin's definition lambda type.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.domain.usecase.GetFrequentlyUsedServicesUseCase
import com.pelriria.android.core.domain.repository.ReservationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetFrequentlyUsedServicesDefinition : Function2<Scope, ParametersHolder, GetFrequentlyUsedServicesUseCase> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = GetFrequentlyUsedServicesUseCase.GetFrequentlyUsedServices(scope.get<ReservationRepository>())
}
