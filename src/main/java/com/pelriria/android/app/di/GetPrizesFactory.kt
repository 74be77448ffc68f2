/*
 * Wraps the scope's PrizeRepository in GetPrizesUseCase.GetPrizes for Koin. It is exposed as one
 * stateless shared factory instance.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.domain.repository.PrizeRepository
import com.pelriria.android.app.domain.usecase.GetPrizesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetPrizesFactory private constructor() : Function2<Scope, ParametersHolder, GetPrizesUseCase> {

    /**
     * Call-time parameters are unused. A missing PrizeRepository definition makes resolution
     * throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetPrizesUseCase = GetPrizesUseCase.GetPrizes(scope.get<PrizeRepository>())

    companion object {

        val instance: GetPrizesFactory = GetPrizesFactory()
    }
}
