package com.pelriria.android.app.domain.model

import com.garrelor.kotlin.functional.Failure

/**
 * Represents all the possible failures related to
 * the sign in feature of this application.
 */
sealed class SignInFailure : Failure.FeatureFailure() {
    /**
     * The received auth token was null.
     */
    class AuthTokenNullFailure : SignInFailure()
    /**
     * The email or password was rejected; it does not say which of the two.
     */
    class EmailOrPasswordInvalidFailure : SignInFailure()
    /**
     * The current email needs to be confirmed.
     */
    class EmailConfirmationFailure : SignInFailure()
}
