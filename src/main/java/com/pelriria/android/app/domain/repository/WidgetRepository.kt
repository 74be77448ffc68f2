package com.pelriria.android.app.domain.repository

import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.domain.model.ServiceStatus

/**
 * Status of the services around a position; without coordinates the server answers for no
 * particular place.
 */
interface WidgetRepository {
    suspend fun getAll(latitude: Double? = null, longitude: Double? = null): Result<List<ServiceStatus>>
}
