/*
 * Sends a provider sign-up request to the repository method for that provider and returns the
 * repository's Result as is.
 */
package com.pelriria.android.app.domain.usecase

import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.app.domain.model.Provider
import com.pelriria.android.app.domain.model.SignUpResult
import com.pelriria.android.app.domain.repository.UserRepository

interface SignUpViaProviderUseCase : UseCase<SignUpResult, SignUpViaProviderUseCase.Params> {
    class SignUpViaProvider(private val repo: UserRepository) :
        SignUpViaProviderUseCase {
        override suspend fun execute(params: Params): Result<SignUpResult> {
            // The when has no else branch and covers every Provider value, so adding a new
            // Provider stops this from compiling until it is handled here.
            return when (params.getProviderType()) {
                // EMAIL never reaches the repository. It returns a GenericError result instead of
                // throwing.
                Provider.EMAIL -> Result.Error(Failure.GenericError("Wrong Provider"))
                Provider.GOOGLE -> repo.signUpViaGoogle(params.getTokenValue())
                Provider.FACEBOOK -> repo.signUpViaFacebook(params.getTokenValue())
            }
        }
    }

    /**
     * Both values are private, so callers can read them only through the two getters below.
     */
    data class Params(
        private val token: String,
        private val provider: Provider
    ) {
        fun getProviderType(): Provider = provider
        fun getTokenValue(): String = token
    }
}
