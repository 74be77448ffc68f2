/*
 * Defines a use case that sends an email and an optional selfie to
 * ForgetPasswordRepository.requestPassword and returns that call's Boolean Result unchanged.
 */
package com.pelriria.android.app.domain.usecase

import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.app.domain.repository.ForgetPasswordRepository
import com.pelriria.android.core.data.model.Media

interface RequestForgetPasswordUseCase : UseCase<Boolean, RequestForgetPasswordUseCase.Params> {

    /**
     * selfie is nullable, and a null value is forwarded to the repository as-is.
     */
    data class Params(val email: String, val selfie: Media?)

    class RequestForgetPassword(val repo: ForgetPasswordRepository) : RequestForgetPasswordUseCase {

        override suspend fun execute(params: Params): Result<Boolean> = repo.requestPassword(params.email, params.selfie)
    }

}
