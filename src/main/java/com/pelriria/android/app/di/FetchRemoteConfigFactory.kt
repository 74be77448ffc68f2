/*
 * Supplies FetchRemoteConfigUseCase.FetchRemoteConfig to Koin. It needs no dependencies, so
 * neither the scope nor the parameters are consulted.
 */
package com.pelriria.android.app.di

import com.pelriria.android.core.domain.usecase.FetchRemoteConfigUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FetchRemoteConfigFactory private constructor() : Function2<Scope, ParametersHolder, FetchRemoteConfigUseCase> {

    /**
     * Each call constructs a new use case, whichever scope it is invoked in.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FetchRemoteConfigUseCase =FetchRemoteConfigUseCase.FetchRemoteConfig()

    companion object {

        val instance: FetchRemoteConfigFactory = FetchRemoteConfigFactory()
    }
}
