package com.garrelor.android.features.cod.domain.usecase

import com.garrelor.domain.model.DriverInfo
import com.garrelor.domain.repository.DriverInfoRepository
import com.garrelor.kotlin.functional.Result

class GetDriverInfoRemoteUseCase(
    private val repository: DriverInfoRepository
) {

    /**
     * Get remote driver info from repository.
     * Returns the driver info, or the repository's failure.
     *
     * @param origin - origin the remote driver info is filtered on; null for no filter.
     */
    suspend operator fun invoke(origin: String? = null): kotlin.Result<DriverInfo?> {
        val result = repository.getDriverInfoRemote(origin)
        if (!result.hasData) {
            val error = result as? Result.Error
            // A non-success that is not a Result.Error becomes success with null, the same as a
            // success with no data. Result.failure takes a Throwable, so Failure is one.
            return if (error != null) {
                kotlin.Result.failure(error.failure)
            } else {
                kotlin.Result.success(null)
            }
        }
        return kotlin.Result.success((result as Result.Success<DriverInfo?>).data)
    }
}
