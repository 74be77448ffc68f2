/*
 * Passes a driver id and a DriverInfoForCodModel to the repository's updateDriverInfoForCod and
 * returns its Result<DriverInfo> unchanged, with no checks or mapping.
 */
package com.garrelor.android.features.cod.domain.usecase

import com.garrelor.domain.model.DriverInfo
import com.garrelor.domain.model.DriverInfoForCodModel
import com.garrelor.domain.repository.DriverInfoRepository
import com.garrelor.kotlin.functional.Result

class CopyDriverInfoForCodUseCase(
    repository: DriverInfoRepository,
) {

    private val driverInfoRepository = repository

    suspend fun copyDriverInfo(id: String, model: DriverInfoForCodModel): Result<DriverInfo> {
        return driverInfoRepository.updateDriverInfoForCod(id, model)
    }
}
