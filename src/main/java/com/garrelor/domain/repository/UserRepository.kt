package com.garrelor.domain.repository

import com.garrelor.domain.model.User
import com.garrelor.domain.model.UserIdentity
import com.garrelor.kotlin.functional.Result

interface UserRepository {
    suspend fun getUser(): Result<User>

    suspend fun getUserIdentity(authToken: String): Result<User>

    /**
     * Not suspending, unlike the other methods, so it returns at once.
     */
    fun isLoggedIn(): Boolean

    /**
     * phoneRegion is nullable, while the auth token and the identity are required.
     */
    suspend fun updateUser(authToken: String, userIdentity: UserIdentity, phoneRegion: String?): Result<User>
}
