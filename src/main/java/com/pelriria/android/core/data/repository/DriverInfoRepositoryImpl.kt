/*
 * Reads and updates driver info through two data sources of the same type, one remote and one
 * local, and maps data models to domain models on the way out. The main read hands the choice
 * between sources to ResultFromRemoteOrLocal.fetch, which is given hooks for asking each source
 * and for caching. Identity updates write locally first, then remotely, then cache what the server
 * returns.
 */
package com.pelriria.android.core.data.repository

import com.garrelor.domain.model.DriverIdentity
import com.garrelor.domain.model.DriverInfo
import com.garrelor.domain.model.DriverInfoForCodModel
import com.garrelor.domain.repository.DriverInfoRepository
import com.garrelor.kotlin.functional.Result
import com.garrelor.kotlin.functional.map
import com.pelriria.android.core.data.model.DriverInfo as DataDriverInfo
import com.pelriria.android.core.data.model.mapper.toDataModel
import com.pelriria.android.core.data.model.mapper.toDomain
import com.pelriria.android.core.data.model.mapper.toDomainModel
import com.pelriria.android.core.data.repository.common.ResultFromRemoteOrLocal
import com.pelriria.android.core.data.repository.datasource.DriverInfoDataSource

class DriverInfoRepositoryImpl(
        private val remote: DriverInfoDataSource,
        private val local: DriverInfoDataSource
) : DriverInfoRepository {

    override suspend fun getDriverInfo(origin: String?): Result<DriverInfo?> =
            object : ResultFromRemoteOrLocal<DataDriverInfo?>() {
                override suspend fun saveToLocal(data: DataDriverInfo?) {
                    // A null result is not written, so an empty answer leaves any stored info in
                    // place.
                    data?.let { local.saveDriverInfo(it) }
                }

                override suspend fun askRemoteOnly(): Result<DataDriverInfo?> {
                    return remote.getDriverInfo(origin)
                }

                override suspend fun askLocalOnly(): Result<DataDriverInfo?> {
                    // The local lookup ignores origin and always passes null.
                    return local.getDriverInfo(null)
                }
            }.fetch().map { it?.toDomain() }

    /**
     * Bypasses the local copy and does not cache what comes back.
     */
    override suspend fun getDriverInfoRemote(origin: String?): Result<DriverInfo?> {
        return remote.getDriverInfo(origin).map { it?.toDomain() }
    }

    /**
     * Same as getDriverInfo with no origin, so it uses the same fetch and caching path.
     */
    override suspend fun getCurrentDriverInfo(): Result<DriverInfo?> {
        return getDriverInfo(null)
    }

    override suspend fun updateDriverIdentity(identity: DriverIdentity): Result<DriverIdentity> {
        // Saved before the remote call, so the local copy holds the new identity even if the
        // remote save fails.
        local.saveDriverInfo(identity.toDataModel())

        return remote.saveDriverInfo(identity.toDataModel()).also {
            if (it is Result.Success) {
                // On success, the server's version replaces that earlier local write.
                local.saveDriverInfo(it.data)
            }
        }.map {
            it.toDomainModel()
        }
    }

    /**
     * Only the remote source is touched, and nothing is cached here.
     */
    override suspend fun updateDriverInfoForCod(id: String, driverInfo: DriverInfoForCodModel): Result<DriverInfo> {
        return remote.copyDriverInfo(id, driverInfo.toDataModel()).map {
            it.toDomain()
        }
    }
}
