/*
 * Loads driver info, optionally filtered by origin, and returns it in Left or the repository
 * failure in Right.
 */
package com.garrelor.android.features.cod.domain.usecase

import arrow.core.Either
import com.garrelor.domain.model.DriverInfo
import com.garrelor.domain.repository.DriverInfoRepository
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result

class GetDriverInfoUseCase(private val repository: DriverInfoRepository) {

    suspend operator fun invoke(origin: String? = null): Either<DriverInfo?, Failure> {
        val result = repository.getDriverInfo(origin)
        if (!result.hasData) {
            // A dataless result that is not a Result.Error yields Left(null) rather than a
            // failure, so callers must handle a null driver.
            val error = result as? Result.Error
            return if (error != null) {
                Either.Right(error.failure)
            } else {
                Either.Left(null)
            }
        }
        return Either.Left((result as Result.Success<DriverInfo?>).data)
    }
}
