/*
 * Gives Koin a definition that builds GetRefillUseCase.GetRefill around the scope's
 * BemoRepository. The object is stateless and shared through its companion instance.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.domain.repository.BemoRepository
import com.pelriria.android.app.domain.usecase.GetRefillUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetRefillFactory private constructor() : Function2<Scope, ParametersHolder, GetRefillUseCase> {

    /**
     * The parameters are ignored. If no BemoRepository definition is registered, the lookup
     * throws.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetRefillUseCase = GetRefillUseCase.GetRefill(scope.get<BemoRepository>())

    companion object {

        val instance: GetRefillFactory = GetRefillFactory()
    }
}
