/*
 * Uploads a byte array through the media repository and returns an Either with the Media on the
 * Left and a UseCaseError on the Right. hasData picks the branch, and toUseCaseError maps the
 * failure.
 */
package com.garrelor.android.features.cod.domain.usecase

import arrow.core.Either
import com.garrelor.android.features.cod.domain.usecase.errors.UseCaseError
import com.garrelor.domain.model.Media
import com.garrelor.domain.repository.MediaRepository
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result

class PostRawDataUseCase(private val repo: MediaRepository) {


    fun toUseCaseError(failure: Failure): UseCaseError {
        // A server failure keeps its own error; any other Failure falls back to
        // GenericUseCaseError.
        return if (failure is Failure.ServerError) UseCaseError.GenericUseCaseServerError else UseCaseError.GenericUseCaseError
    }
    /**
     * Uploads raw data: the media on success (Left), a use case error on failure (Right).
     */
    suspend fun uploadRawData(bytes: ByteArray): Either<Media, UseCaseError> {
        val result = repo.postRawData(bytes)
        // hasData decides which cast runs, so a Result whose hasData disagrees with its subtype
        // would throw a ClassCastException here.
        return if (!result.hasData) {
            Either.Right(toUseCaseError((result as Result.Error).failure))
        } else {
            Either.Left((result as Result.Success<Media>).data)
        }
    }

}
