/*
 * Reads the signed-in user from the account manager and sends identity updates and lookups to the
 * remote profile source, pairing each result with the auth token as a domain User. Remote failures
 * pass through as Result errors, with one kind remapped to a repository failure.
 */
package com.pelriria.android.core.data.repository

import com.garrelor.domain.model.User
import com.garrelor.domain.model.UserIdentity
import com.garrelor.domain.repository.UserRepository
import com.garrelor.domain.repository.UserRepositoryFailure
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import com.garrelor.kotlin.functional.map
import com.garrelor.kotlin.functional.mapFailure
import com.pelriria.android.core.data.model.mapper.fromAccountManagerToDomain
import com.pelriria.android.core.data.model.mapper.toDataModel
import com.pelriria.android.core.data.model.mapper.toDomain
import com.pelriria.android.core.data.repository.datasource.AccountManager
import com.pelriria.android.core.data.repository.datasource.ProfileDataSource

/**
 * Implementation of the UserRepository.
 */
class UserRepositoryImpl(
    private val accountManager: AccountManager,
    private val remote: ProfileDataSource,
    private val local: ProfileDataSource
) : UserRepository {

    override fun isLoggedIn() = accountManager.getAccount() != null

    override suspend fun getUser(): Result<User> {
        val authToken = accountManager.getAuthTokenAsync()

        // A missing account is checked first, so it yields NoAccountFailure even when the token is
        // also empty; only with an account present does a null or empty token give
        // AuthTokenEmptyFailure.
        return accountManager.getAccount()?.let { account ->
            val user = accountManager.getUser(account)

            if (authToken.isNullOrEmpty()) {
                return Result.Error(UserRepositoryFailure.AuthTokenEmptyFailure)
            }

            // When the account manager holds no stored user, the result is a User built from the
            // token alone.
            val domainUser = user?.fromAccountManagerToDomain(authToken) ?: User(authToken)

            return Result.Success(domainUser)
        } ?: Result.Error(UserRepositoryFailure.NoAccountFailure)
    }

    override suspend fun updateUser(
        authToken: String,
        identity: UserIdentity,
        phoneRegion: String?
    ): Result<User> {
        val request = identity.toDataModel()
        return remote.updateUser(authToken, request, phoneRegion)
            .map { User(authToken, it.toDomain()) }
            .mapFailure {
                when (it) {
                    is Failure.ServerError -> {
                        // The match is case-sensitive on the server message; a null message or any
                        // other error passes through unchanged.
                        if (it.message?.contains("phone number") == true) {
                            UserRepositoryFailure.BadPhoneNumberFailure
                        } else {
                            it
                        }
                    }
                    else -> it
                }
            }
    }

    /**
     * The returned User carries the same token that was passed in.
     */
    override suspend fun getUserIdentity(authToken: String): Result<User> = remote
        .getUserIdentity(authToken)
        .map { User(authToken, it.toDomain()) }
}
