/*
 * Prepares a driver identity and uploads it through the driver info repository, logging its
 * barcode after a successful upload. execute rewrites the identity in a fixed order. It marks the
 * remote id when revalidating and copies a US or CA license into the id card. It registers the
 * device only when both the OS and token are present, then sets the origin from the flow flag.
 * Last, it calls updateDriverIdentity and returns that Result unchanged.
 */
package com.garrelor.domain.usecase

import com.garrelor.domain.core.UseCase
import com.garrelor.domain.model.DriverIdentity
import com.garrelor.domain.repository.DeviceRepository
import com.garrelor.domain.repository.DriverInfoRepository
import com.garrelor.domain.repository.NimdaLogRepository
import com.garrelor.kotlin.functional.Result

interface UploadDriverInfoUseCase : UseCase<DriverIdentity, UploadDriverInfoUseCase.Params> {

    class UploadDriverInfo(
        private val driverInfoRepository: DriverInfoRepository,
        private val deviceRepository: DeviceRepository,
        private val logRepository: NimdaLogRepository
    ) : UploadDriverInfoUseCase {

        override suspend fun execute(params: Params): Result<DriverIdentity> {
            var driverIdentity = params.driverIdentity
            if (params.isRevalidate) {
                // The local variable gets a copy, so the identity held in params keeps its own
                // remote id.
                driverIdentity = driverIdentity.copy(remoteId = "revalidate")
            }

            // A null driverInfo or license gives a null country, which is not in the list, so the
            // id card stays as it was.
            if (listOf("US", "CA").contains(driverIdentity.driverInfo?.license?.country)) {
                driverIdentity = driverIdentity.copy(
                    driverInfo = driverIdentity.driverInfo?.copy(
                        idCard = driverIdentity.driverInfo?.license
                    )
                )
            }

            params.deviceOperatingSystem?.let { deviceOperatingSystem ->
                params.deviceToken?.let { deviceToken ->
                    deviceRepository.registerDevice(deviceOperatingSystem, deviceToken)
                }
            }
            // This sets a property in place rather than copying; with isCodFlow false the origin
            // is set to null.
            driverIdentity.driverInfo?.origin = when (params.isCodFlow) {
                true -> "free2move-car-on-demand"
                false -> null
            }

            val res = driverInfoRepository.updateDriverIdentity(driverIdentity)
            // Only a Success whose data has a non-null barcode is logged; an Error goes back to
            // the caller without a log entry.
            if (res is Result.Success) {
                res.data.driverInfo?.barcode?.let { barcodeValue ->
                    logRepository.logEntry(
                        barcode = barcodeValue,
                        remoteId = res.data.remoteId
                    )
                }
            }

            return res
        }
    }

    data class Params(
        val isRevalidate: Boolean,
        val driverIdentity: DriverIdentity,
        val deviceOperatingSystem: String? = null,
        val deviceToken: String? = null,
        val isCodFlow: Boolean = false
    )
}
