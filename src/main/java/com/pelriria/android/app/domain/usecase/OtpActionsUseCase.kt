/*
 * Either requests a one-time code or verifies one through the OTP repository, depending on
 * Params.action. Verification turns one specific server error into OTPFailure.InvalidCode, so
 * callers can handle a wrong code by its type.
 */
package com.pelriria.android.app.domain.usecase

import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import com.garrelor.kotlin.functional.onError
import com.pelriria.android.app.domain.repository.OtpRepository
import com.pelriria.android.core.data.source.remote.model.SignUpResponse

interface OtpActionsUseCase : UseCase<SignUpResponse, OtpActionsUseCase.Params> {
    enum class Action {
        REQUEST, VERIFY
    }

    /**
     * code must be non-null for VERIFY, because execute force-unwraps it; phoneNumber is forwarded
     * only for REQUEST.
     */
    data class Params(
        val action: Action,
        val token: String,
        val code: String?,
        val phoneNumber: String? = null
    )

    class OtpActions(private val repo: OtpRepository) : OtpActionsUseCase {
        override suspend fun execute(params: Params): Result<SignUpResponse> {
            return when (params.action) {
                Action.REQUEST -> request(params.token, params.phoneNumber)
                Action.VERIFY -> verify(params.token, params.code!!)
            }
        }

        private fun verify(token: String, code: String): Result<SignUpResponse> {
            // This is a var so the onError lambda can replace the result before it is returned.
            var userResult = repo.verifyOtp(token, code)
            userResult.onError { error ->
                val failure = error.failure
                if (failure is Failure.ServerError) {
                    // Only this exact description is remapped; every other failure is returned
                    // unchanged.
                    if (failure.description == "otp.verify.password.mismatched") {
                        userResult = Result.Error(OTPFailure.InvalidCode())
                    }
                }
            }
            return userResult
        }

        private fun request(token: String, phoneNumber: String? = null): Result<SignUpResponse> {
            return repo.requestOtp(token, phoneNumber)
        }
    }
}
