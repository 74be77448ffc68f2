/*
 * Reads the stored current driver info and reshapes the repository Result into an Either, with
 * data in Left and failure in Right.
 */
package com.garrelor.android.features.cod.domain.usecase

import arrow.core.Either
import com.garrelor.domain.model.DriverInfo
import com.garrelor.domain.repository.DriverInfoRepository
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result

class GetDriverInfoLocalUseCase(private val repository: DriverInfoRepository) {

    suspend fun getLocalDriverInfo(): Either<DriverInfo?, Failure> {
        val result = repository.getCurrentDriverInfo()
        // A result without data is cast to Result.Error, and one with data is cast to
        // Result.Success.
        if (!result.hasData) {
            return Either.Right((result as Result.Error).failure)
        }
        return Either.Left((result as Result.Success<DriverInfo?>).data)
    }
}
