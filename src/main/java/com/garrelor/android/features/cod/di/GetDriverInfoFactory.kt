/*
 * Provides the driver-info use case on the DriverInfoRepository bound in Koin. The same repository
 * binding also backs the copy and remote driver-info use cases.
 */
package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.domain.usecase.GetDriverInfoUseCase
import com.garrelor.domain.repository.DriverInfoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetDriverInfoFactory :
    Function2<Scope, ParametersHolder, GetDriverInfoUseCase> {

    override operator fun invoke(scope: Scope, params: ParametersHolder): GetDriverInfoUseCase =
        GetDriverInfoUseCase(
            scope.get<DriverInfoRepository>(),
        )
}
