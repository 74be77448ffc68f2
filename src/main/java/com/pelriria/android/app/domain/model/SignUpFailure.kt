package com.pelriria.android.app.domain.model

import com.garrelor.kotlin.functional.Failure

/**
 * Represents all the possible failures related to
 * the sign up feature of this application.
 */
sealed class SignUpFailure : Failure.FeatureFailure() {
    /**
     * The received auth token was null.
     */
    class AuthTokenNullFailure : SignUpFailure()
    /**
     * The specified email already has a registered account.
     */
    class ExistingAccountFailure : SignUpFailure()
    /**
     * The current email needs to be confirmed.
     */
    class EmailConfirmationFailure : SignUpFailure()
    /**
     * The specified email is not valid.
     */
    class EmailInvalidFailure : SignUpFailure()
}
