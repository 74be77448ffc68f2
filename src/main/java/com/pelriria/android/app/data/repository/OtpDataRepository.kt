/*
 * Runs the one-time-password steps against the root API and saves what the server returns locally.
 * requestOtp may first push a phone number to the profile, then asks for a code. verifyOtp checks
 * the code, and when an access token comes back it uses that token to fetch and save the profile
 * and driver info. If no driver info is found, it creates one. All remote calls run synchronously.
 */
package com.pelriria.android.app.data.repository

import android.content.Context
import androidx.core.util.Pair
import com.garrelor.android.common.ktx.runIfNull
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.app.domain.repository.OtpRepository
import com.pelriria.android.core.data.model.DriverInfo
import com.pelriria.android.core.data.source.local.model.mapper.toLocalModel
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.cond
import com.pelriria.android.core.data.source.remote.model.SignUpResponse
import com.pelriria.android.core.data.source.remote.model.UserIdentity
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.source.remote.retrofit.RetrofitDataSource
import com.pelriria.android.core.data.source.remote.retrofit.api.RootAPI

class OtpDataRepository constructor(
        private val context: Context,
        private val rootAPI: RootAPI
) : OtpRepository, RetrofitDataSource {

    // Filter excluding driver infos whose status reason is "validated-rent"
    private fun driverInfoFilter(): String {
        val filters = ArrayList<Pair<String, Any?>>()
        filters.add(Pair.create("statusReason", cond(listOf(Pair("\$ne", "validated-rent")))))
        return cond(filters)
    }

    override fun requestOtp(token: String, phoneNumber: String?): Result<SignUpResponse> {
        try {
            // The identity sent carries only the phone number, and the profile returned is saved
            // through saveCascade.
            if (phoneNumber != null){
                Remote.profile().putProfile(
                    Remote.auth(token),
                    UserIdentity().apply {
                        this.phoneNumber = phoneNumber
                    }
                ).let { Remote.execute(it) }?.toDataModel()?.toLocalModel()?.saveCascade()
            }
        } catch (e: Exception) {
            // If the profile update or its local save throws, no code is requested.
            return Result.Error(Failure.ServerError())
        }
        return request(rootAPI.requestOtp(
                Remote.auth(token)
        ),{ it }, SignUpResponse())
    }

    override fun verifyOtp(token: String, code: String): Result<SignUpResponse> {
        val result = request(rootAPI.verifyOtp(
                Remote.auth(token),
                code
        ), { it }, SignUpResponse())
        if (result is Result.Success) {
            try {
                // The follow-up calls use the token from the verify response, not the token passed
                // in. If that token is null, the result comes back unchanged.
                val accessToken = result.data.token
                if (accessToken != null) {
                    val remoteIdentity = Remote.execute(Remote.profile().getProfile(
                            Remote.auth(accessToken)))
                    val userIdentity = remoteIdentity?.toDataModel()?.apply { toLocalModel()?.saveCascade() }
                    result.data.userIdentity = remoteIdentity
                    val driverInfos = Remote.execute(Remote.driverInfo().getDriverInfo(
                            authorizationToken = Remote.auth(accessToken),
                            conditions = driverInfoFilter()))
                    // Only the first driver info from the filtered query is used.
                    val driverInfo = driverInfos?.firstOrNull()
                    driverInfo?.let {
                        result.data.hasDriverInfo = true
                        it.toDataModel().toLocalModel().saveCascade()
                        // Returning Unit keeps the let result non-null whenever a driver info
                        // exists, so runIfNull receives null only when none was found.
                        Unit
                    }.runIfNull {
                        // With no driver info on the server, one is built from the fetched profile
                        // and posted with the new access token.
                        DriverInfo.make(userIdentity)?.let {
                            UserRepository(
                                    context = context
                            ).postDriverInfo(driverInfo = it, authToken = Remote.auth(accessToken))
                        }
                    }
                }
            } catch (e: Throwable) {}
        }
        // Any throwable in the follow-up steps is caught and ignored, so a successful verification
        // is still returned when those steps did not finish.
        return result
    }
}
