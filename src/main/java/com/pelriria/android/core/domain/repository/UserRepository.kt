/*
 * Contract for a suspending lookup of the logged-in user, returned as a Result.
 */
package com.pelriria.android.core.domain.repository

import com.pelriria.android.basic.core.Result
import com.pelriria.android.core.domain.model.User

interface UserRepository {
    suspend fun getLoggedInUser(): Result<User>
}
