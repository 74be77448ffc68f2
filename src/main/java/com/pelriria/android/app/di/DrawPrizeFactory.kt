/*
 * Gives Koin a definition that builds DrawPrizeUseCase.DrawPrize around the PrizeRepository
 * registered in the scope. It is stateless and shared through the companion instance.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.domain.repository.PrizeRepository
import com.pelriria.android.app.domain.usecase.DrawPrizeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DrawPrizeFactory private constructor() : Function2<Scope, ParametersHolder, DrawPrizeUseCase> {

    /**
     * Call-time parameters have no effect. A missing PrizeRepository definition makes resolution
     * throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DrawPrizeUseCase = DrawPrizeUseCase.DrawPrize(scope.get<PrizeRepository>())

    companion object {

        val instance: DrawPrizeFactory = DrawPrizeFactory()
    }
}
