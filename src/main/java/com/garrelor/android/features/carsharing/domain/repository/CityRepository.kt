package com.garrelor.android.features.carsharing.domain.repository

import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.data.model.City

/**
 * Repository containing information about cities.
 */
interface CityRepository {
    /**
     * Suspending call; the Result is returned when the call resumes.
     */
    suspend fun getCities(): Result<List<City>>
}
