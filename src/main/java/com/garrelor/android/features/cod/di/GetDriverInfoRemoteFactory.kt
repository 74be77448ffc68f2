/*
 * Provides the remote driver-info use case over the shared DriverInfoRepository binding. It
 * differs from the plain driver-info factory only in the use case type it builds.
 */
package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.domain.usecase.GetDriverInfoRemoteUseCase
import com.garrelor.domain.repository.DriverInfoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetDriverInfoRemoteFactory :
    Function2<Scope, ParametersHolder, GetDriverInfoRemoteUseCase> {

    override operator fun invoke(scope: Scope, params: ParametersHolder): GetDriverInfoRemoteUseCase =
        GetDriverInfoRemoteUseCase(
            scope.get<DriverInfoRepository>(),
        )
}
