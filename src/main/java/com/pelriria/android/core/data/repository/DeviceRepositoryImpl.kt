/*
 * Registers this device with the remote data source by packing the operating system name and push
 * token into a new Device and returning that source's result unchanged.
 */
package com.pelriria.android.core.data.repository

import com.garrelor.domain.repository.DeviceRepository
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.data.model.Device
import com.pelriria.android.core.data.repository.datasource.DeviceDataSource

class DeviceRepositoryImpl(
        private val remote: DeviceDataSource
) : DeviceRepository {

    override suspend fun registerDevice(operatingSystem: String, token: String): Result<Unit> =
            remote.registerDeviceToken(Device().apply {
                this.token = token
                this.operatingSystem = operatingSystem
            })

}
