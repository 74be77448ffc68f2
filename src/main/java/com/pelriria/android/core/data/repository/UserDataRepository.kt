/*
 * Reads the auth token from the account manager and wraps it in a User result, or returns an
 * AuthTokenEmptyFailure error when there is no usable token.
 */
package com.pelriria.android.core.data.repository

import android.accounts.Account
import com.pelriria.android.basic.core.Failure
import com.pelriria.android.basic.core.Result
import com.pelriria.android.core.data.manager.AccountManager
import com.pelriria.android.core.domain.model.User
import com.pelriria.android.core.domain.repository.UserRepository

class UserDataRepository constructor(
    private val accountManager: AccountManager<Account>,
) : UserRepository {
    /**
     * Failures
     */
    sealed class UserRepositoryFailure : Failure.FeatureFailure() {
        class AuthTokenEmptyFailure : UserRepositoryFailure()
    }

    /*
     * Get the current logged user
     */
    override suspend fun getLoggedInUser(): Result<User> {
        val authToken = accountManager.fetchAuthToken()
        // A null token and an empty string are handled the same way, so a successful result never
        // carries an empty authToken.
        return if (authToken.isNullOrEmpty()) {
            Result.Error(UserRepositoryFailure.AuthTokenEmptyFailure())
        } else {
            Result.Success(
                User(
                    authToken = authToken
                )
            )
        }
    }
}
