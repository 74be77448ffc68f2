/*
 * Supplies the use case that copies driver info. It is wired to whichever DriverInfoRepository the
 * Koin scope resolves, and values from the caller play no part.
 */
package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.domain.usecase.CopyDriverInfoForCodUseCase
import com.garrelor.domain.repository.DriverInfoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CopyDriverInfoForCodFactory :
    Function2<Scope, ParametersHolder, CopyDriverInfoForCodUseCase> {

    override operator fun invoke(scope: Scope, params: ParametersHolder): CopyDriverInfoForCodUseCase =
        CopyDriverInfoForCodUseCase(
            scope.get<DriverInfoRepository>(),
        )
}
