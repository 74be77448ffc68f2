/*
 * Wraps sign-in as a use case: Params carries an email and a password, and SignIn forwards both to
 * UserRepository.signIn, returning its Result of SignInResult.
 */
package com.pelriria.android.app.domain.usecase

import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.app.domain.model.SignInResult
import com.pelriria.android.app.domain.repository.UserRepository

interface SignInUseCase : UseCase<SignInResult, SignInUseCase.Params> {

    data class Params(val email: String, val password: String)

    class SignIn(
            private val repo: UserRepository
    ) : SignInUseCase {
        override suspend fun execute(params: Params): Result<SignInResult> {
            // Neither credential is checked or trimmed here before the repository call.
            return repo.signIn(params.email, params.password)
        }

    }
}
