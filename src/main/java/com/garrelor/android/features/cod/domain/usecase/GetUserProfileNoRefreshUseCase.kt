package com.garrelor.android.features.cod.domain.usecase

import com.garrelor.domain.model.User
import com.garrelor.domain.repository.UserRepository
import com.garrelor.kotlin.functional.Result

class GetUserProfileNoRefreshUseCase(
    private val repo: UserRepository
) {
    suspend fun run(): Result<User> {
        val result = repo.getUser()
        if (!result.hasData) {
            return result
        }
        // Reached only when hasData is true; the cast throws if that result isn't
        // Result.Success.
        return Result.Success((result as Result.Success<User>).data)
    }
}
