package com.garrelor.domain.repository

import com.garrelor.domain.model.User
import com.garrelor.domain.model.UserIdentity
import com.garrelor.kotlin.functional.Result

interface UserRepository {
    suspend fun getUser(): Result<User>

    suspend fun getUserIdentity(userId: String): Result<User>

    /**
     * Not suspending, unlike the other methods, so it returns at once.
     */
    fun isLoggedIn(): Boolean

    /**
     * password is nullable, while the user id and the identity are required.
     */
    suspend fun updateUser(userId: String, userIdentity: UserIdentity, password: String?): Result<User>
}
