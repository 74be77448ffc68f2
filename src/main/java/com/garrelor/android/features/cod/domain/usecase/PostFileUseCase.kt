/*
 * Uploads a file through the media repository and returns an Either with the Media on the Left and
 * a UseCaseError on the Right. The repository's Result is split on hasData, and toUseCaseError
 * maps the failure.
 */
package com.garrelor.android.features.cod.domain.usecase

import arrow.core.Either
import com.garrelor.android.features.cod.domain.usecase.errors.UseCaseError
import com.garrelor.domain.model.Media
import com.garrelor.domain.repository.MediaRepository
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import java.io.File

class PostFileUseCase(private val repo: MediaRepository) {

    fun toUseCaseError(failure: Failure): UseCaseError {
        // Only Failure.ServerError becomes GenericUseCaseServerError; every other Failure becomes
        // GenericUseCaseError.
        return if (failure is Failure.ServerError) UseCaseError.GenericUseCaseServerError else UseCaseError.GenericUseCaseError
    }
    /**
     * Uploads a file: the media on success (Left), a use case error on failure (Right).
     */
    suspend fun uploadFile(file: File): Either<Media, UseCaseError> {
        val result = repo.postFile(file)
        // A Result without data is cast to Result.Error, and one with data to Result.Success, so
        // hasData must match the Result's subtype or the cast throws.
        return if (!result.hasData) {
            Either.Right(toUseCaseError((result as Result.Error).failure))
        } else {
            Either.Left((result as Result.Success<Media>).data)
        }
    }

}
