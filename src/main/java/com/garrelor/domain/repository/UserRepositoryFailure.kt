/*
 * Sealed set of user-repository failures, each a singleton object, so callers can match them
 * exhaustively with when.
 */
package com.garrelor.domain.repository

import com.garrelor.kotlin.functional.Failure

sealed class UserRepositoryFailure : Failure.FeatureFailure() {
    object BadPhoneNumberFailure : UserRepositoryFailure()

    object NoAccountFailure : UserRepositoryFailure()

    object AuthTokenEmptyFailure : UserRepositoryFailure()
}
