/*
 * Supplies Koin with RefillActionsUseCase.RefillActions, wired to the BemoRepository from the
 * current scope. The factory keeps no state, so one shared instance serves every module.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.domain.repository.BemoRepository
import com.pelriria.android.app.domain.usecase.RefillActionsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RefillActionsFactory private constructor() : Function2<Scope, ParametersHolder, RefillActionsUseCase> {

    /**
     * Call-time parameters are unused. A missing BemoRepository definition makes resolution throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RefillActionsUseCase = RefillActionsUseCase.RefillActions(scope.get<BemoRepository>())

    companion object {

        val instance: RefillActionsFactory = RefillActionsFactory()
    }
}
