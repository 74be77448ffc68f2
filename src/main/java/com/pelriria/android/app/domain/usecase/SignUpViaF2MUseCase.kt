/*
 * Implements sign-up as a use case that copies its Params onto the domain SignUpParams model and
 * submits that model through UserRepository.signUp. Params and SignUpParams are separate types, so
 * execute copies each field across before making one repository call. The repository's Result of
 * SignUpResult is returned as-is.
 */
package com.pelriria.android.app.domain.usecase

import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.app.domain.model.SignUpParams
import com.pelriria.android.app.domain.model.SignUpResult
import com.pelriria.android.app.domain.repository.UserRepository

interface SignUpViaF2MUseCase : UseCase<SignUpResult, SignUpViaF2MUseCase.Params> {

    data class Params(val email: String,
                      val password: String,
                      val firstname: String,
                      val lastname: String,
                      val phoneRegion: String,
                      val phoneNumber: String,
                      val referral: String?,
                      val newsletter: Boolean
    )

    class SignUpViaF2M(
            private val repo: UserRepository
    ) : SignUpViaF2MUseCase {

        override suspend fun execute(params: Params): Result<SignUpResult> {
            // The arguments are positional, so their order must match the SignUpParams
            // constructor. Swapping two same-typed strings, such as firstname and lastname, would
            // still compile but would send the wrong data.
            val signUpParams = SignUpParams(
                    params.email,
                    params.password,
                    params.firstname,
                    params.lastname,
                    params.phoneRegion,
                    params.phoneNumber,
                    params.referral,
                    params.newsletter
            )
            return repo.signUp(signUpParams)
        }
    }
}
