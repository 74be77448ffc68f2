/*
 * Supplies the list of cities as a Result from a suspending fetch.
 */
package com.garrelor.carsharing.domain.repository

import com.pelriria.android.basic.core.Result
import com.pelriria.android.core.data.model.City

interface CityRepository {
    suspend fun fetchCities(): Result<List<City>>
}
