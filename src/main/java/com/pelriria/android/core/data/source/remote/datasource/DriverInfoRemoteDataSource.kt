/*
 * Implements the driver-info data source against a remote API. Each call fetches an auth token
 * from the account manager, wraps it with Remote.auth, calls the matching API method, and hands
 * the result to request together with a mapper to the data model and a default value. Save and
 * copy convert the data model to the remote model before sending. Reads can be filtered by an
 * origin condition string built with cond.
 */
package com.pelriria.android.core.data.source.remote.datasource

import androidx.core.util.Pair
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.data.model.DriverInfo as DataModel
import com.pelriria.android.core.data.model.DriverInfoForCodDataModel
import com.pelriria.android.core.data.repository.datasource.AccountManager
import com.pelriria.android.core.data.repository.datasource.DriverInfoDataSource
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.cond
import com.pelriria.android.core.data.source.remote.model.DriverInfo as RemoteModel
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.source.remote.model.mapper.toRemoteModel
import com.pelriria.android.core.data.source.remote.retrofit.RetrofitDataSource
import com.pelriria.android.core.data.source.remote.retrofit.api.DriverInfoAPI

class DriverInfoRemoteDataSource(
    private val accountManager: AccountManager,
    private val api: DriverInfoAPI
) : DriverInfoDataSource, RetrofitDataSource {

    // Matches the given origin, excluding entries whose statusReason is "validated-rent".
    private fun makeOriginCondition(origin: String): String {
        // The backslash keeps Kotlin from reading $ne as a string template, so the literal
        // operator name is what reaches cond.
        return cond(
            listOf(
                Pair("origin", origin),
                Pair("statusReason", cond(listOf(Pair("\$ne", "validated-rent"))))
            )
        )
    }

    /**
     * The empty RemoteModel() is the default value passed to request.
     */
    override suspend fun saveDriverInfo(driverInfo: DataModel): Result<DataModel> =
        request(api.postDriverInfo(Remote.auth(accountManager.getAuthTokenAsync()), driverInfo.toRemoteModel()), { it.toDataModel() }, RemoteModel())

    /**
     * The id is sent as its own argument beside the converted COD model. The response is mapped
     * back to the plain DriverInfo data model, not the COD type.
     */
    override suspend fun copyDriverInfo(id: String, driverInfo: DriverInfoForCodDataModel): Result<DataModel> =
        request(api.copyDriverInfo(Remote.auth(accountManager.getAuthTokenAsync()), id, driverInfo.toRemoteModel()), { it.toDataModel() }, RemoteModel())

    /**
     * A null origin sends no origin condition, so the lookup is unfiltered. Only the first
     * returned entry is mapped, and an empty list gives null instead of an error.
     */
    override suspend fun getDriverInfo(origin: String?): Result<DataModel?> =
        request(
            api.getDriverInfo(Remote.auth(accountManager.getAuthTokenAsync()), origin?.let { makeOriginCondition(it) }),
            { it.firstOrNull()?.toDataModel() },
            arrayListOf()
        )

}
