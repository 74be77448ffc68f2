/*
 * Use case contract: execute suspends and returns Type on the Left or a UseCaseError on the Right,
 * and toUseCaseError converts a Failure into a UseCaseError.
 */
package com.garrelor.android.features.cod.domain.usecase

import arrow.core.Either
import com.garrelor.android.features.cod.domain.usecase.errors.UseCaseError
import com.garrelor.kotlin.functional.Failure

interface CodUseCase<Type, Params> {
    fun toUseCaseError(failure: Failure): UseCaseError

    suspend fun execute(params: Params): Either<Type, UseCaseError>
}
