package com.garrelor.domain.repository

import com.garrelor.domain.model.DriverIdentity
import com.garrelor.domain.model.DriverInfo
import com.garrelor.domain.model.DriverInfoForCodModel
import com.garrelor.kotlin.functional.Result

interface DriverInfoRepository {
    suspend fun getCurrentDriverInfo(): Result<DriverInfo?>

    /**
     * origin may be null; it is null when the caller omits it. getDriverInfoRemote follows the
     * same rule.
     */
    suspend fun getDriverInfo(origin: String? = null): Result<DriverInfo?>

    suspend fun getDriverInfoRemote(origin: String? = null): Result<DriverInfo?>

    suspend fun updateDriverIdentity(driverIdentity: DriverIdentity): Result<DriverIdentity>

    suspend fun updateDriverInfoForCod(userId: String, driverInfo: DriverInfoForCodModel): Result<DriverInfo>
}
