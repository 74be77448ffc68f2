/*
 * Gives Koin a definition that builds GetBemoPumpsUseCase.GetBemoPumps from the BemoRepository in
 * the current scope. The object is stateless and shared through its companion instance.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.domain.repository.BemoRepository
import com.pelriria.android.app.domain.usecase.GetBemoPumpsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetBemoPumpsFactory private constructor() : Function2<Scope, ParametersHolder, GetBemoPumpsUseCase> {

    /**
     * The parameters are ignored. If no BemoRepository definition is registered, the lookup
     * throws.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetBemoPumpsUseCase = GetBemoPumpsUseCase.GetBemoPumps(scope.get<BemoRepository>())

    companion object {

        val instance: GetBemoPumpsFactory = GetBemoPumpsFactory()
    }
}
