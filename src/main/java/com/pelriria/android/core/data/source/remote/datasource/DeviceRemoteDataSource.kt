/*
 * Registers a device token with the backend under the signed-in account and reports only whether
 * the request succeeded. The token is fetched first, and the device is sent in its remote form.
 */
package com.pelriria.android.core.data.source.remote.datasource

import com.garrelor.kotlin.functional.Result
import com.garrelor.kotlin.functional.map
import com.pelriria.android.core.data.model.Device
import com.pelriria.android.core.data.repository.datasource.AccountManager
import com.pelriria.android.core.data.repository.datasource.DeviceDataSource
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.source.remote.model.mapper.toRemoteModel
import com.pelriria.android.core.data.source.remote.retrofit.RetrofitDataSource
import com.pelriria.android.core.data.source.remote.retrofit.api.DeviceAPI
import com.pelriria.android.core.data.source.remote.retrofit.api.RootAPI

/**
 * Pairs DeviceAPI with AccountManager so the registration request carries the account auth token.
 */
class DeviceRemoteDataSource(
    private val accountManager: AccountManager,
    private val api: DeviceAPI,
    private val rootAPI: RootAPI
): DeviceDataSource, RetrofitDataSource {

    /**
     * The device is converted to its remote model twice: once as the request body and once as the
     * default, which matches the response's type before transform.
     */
    override suspend fun registerDeviceToken(device: Device): Result<Unit> {
        val authToken = accountManager.getAuthTokenAsync()
        // The trailing map with an empty lambda drops the Device built by toDataModel, so callers
        // get a Result<Unit> that carries only success or failure.
        return request(
            api.postDeviceToken(Remote.auth(authToken), device.toRemoteModel()),
            transform = { it.toDataModel() },
            defaultValue = device.toRemoteModel()
        ).map { }
    }
}
