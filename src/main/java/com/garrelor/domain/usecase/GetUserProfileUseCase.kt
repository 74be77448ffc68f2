/*
 * Builds a user profile by loading the base user from UserRepository and then enriching it
 * according to the policy in Params. UserInfoOnly adds identity data, DriverInfoOnly adds driver
 * info, and Full fetches both concurrently. A failed base-user load is returned before any
 * enrichment is attempted.
 */
package com.garrelor.domain.usecase

import com.garrelor.domain.core.UseCase
import com.garrelor.domain.model.User
import com.garrelor.domain.repository.DriverInfoRepository
import com.garrelor.domain.repository.UserRepository
import com.garrelor.kotlin.functional.Result
import com.garrelor.kotlin.functional.onSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.coroutines.coroutineContext

interface GetUserProfileUseCase : UseCase<User, GetUserProfileUseCase.Params> {

    class GetUserProfile(
        private val repo: UserRepository,
        private val diRepo: DriverInfoRepository,
    ) : GetUserProfileUseCase {

        override suspend fun execute(params: Params): Result<User> {
            val result = repo.getUser()
            // Any non-Success base result is passed straight back, so no enrichment request is
            // made without a user.
            if (result !is Result.Success) return result
            var user = (result as Result.Success<User>).data

            when (params.policy) {
                GetUserProfilePolicy.UserInfoOnly -> {
                    val userIdentityResult = repo.getUserIdentity(user.authToken)
                    // An identity error fails the whole profile; any other non-Success result
                    // leaves the user unchanged.
                    if (userIdentityResult is Result.Error) return userIdentityResult
                    if (userIdentityResult is Result.Success) {
                        user = user.copy(identity = userIdentityResult.data.identity)
                    }
                }

                GetUserProfilePolicy.DriverInfoOnly -> {
                    val driverInfoResult = diRepo.getCurrentDriverInfo()
                    if (driverInfoResult is Result.Error) return driverInfoResult
                    if (driverInfoResult is Result.Success) {
                        user = user.copy(driverInfo = driverInfoResult.data)
                    }
                }

                GetUserProfilePolicy.Full -> {
                    // Both requests run concurrently; the profile fails only if both of them fail.
                    val userIdentityJob = CoroutineScope(coroutineContext).async { repo.getUserIdentity(user.authToken) }
                    val driverInfoJob = CoroutineScope(coroutineContext).async { diRepo.getCurrentDriverInfo() }
                    val userIdentityResponse = userIdentityJob.await()
                    val driverInfoResponse = driverInfoJob.await()
                    // When both fail, the identity failure is returned and the driver-info failure
                    // is dropped. If only one fails, its field keeps the base user's value.
                    if (userIdentityResponse !is Result.Success && driverInfoResponse !is Result.Success) return userIdentityResponse

                    userIdentityResponse.onSuccess {
                        user = user.copy(identity = it.data.identity)
                    }
                    driverInfoResponse.onSuccess {
                        user = user.copy(driverInfo = it.data)
                    }
                }
            }

            return Result.Success(user)
        }
    }

    data class Params(
        val policy: GetUserProfilePolicy = GetUserProfilePolicy.Full,
    )

    /**
     * Selects which extra data execute adds on top of the base user.
     */
    sealed interface GetUserProfilePolicy {
        object UserInfoOnly : GetUserProfilePolicy
        object DriverInfoOnly : GetUserProfilePolicy
        object Full : GetUserProfilePolicy
    }
}
