/*
 * Koin factory for UploadDriverInfoUseCase: the nested UploadDriverInfo implementation gets the
 * driver info, device and NimdaLog repositories from the scope in that positional order, so the
 * scope must define all three types.
 */
package com.pelriria.android.core.di

import com.garrelor.domain.repository.DeviceRepository
import com.garrelor.domain.repository.DriverInfoRepository
import com.garrelor.domain.repository.NimdaLogRepository
import com.garrelor.domain.usecase.UploadDriverInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UploadDriverInfoUseCaseDefinition {
    operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): UploadDriverInfoUseCase {
        return UploadDriverInfoUseCase.UploadDriverInfo(
            scope.get<DriverInfoRepository>(),
            scope.get<DeviceRepository>(),
            scope.get<NimdaLogRepository>(),
        )
    }
}
