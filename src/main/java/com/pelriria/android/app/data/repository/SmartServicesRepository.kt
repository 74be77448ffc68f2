/*
 * Fetches cars and recent trips from the smart services API on the IO dispatcher and maps the
 * responses into core data models. Each call builds an auth header from the token Accounts returns
 * for the stored context and runs the request through Remote.executeCall. Any exception becomes a
 * null result, so callers get the same null for a failure as for an empty response.
 */
package com.pelriria.android.app.data.repository

import android.content.Context
import com.pelriria.android.app.R
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.api.remote.Remote
import com.pelriria.android.core.data.api.remote.getBaseUrl
import com.pelriria.android.core.data.api.remote.model.toAppointment
import com.pelriria.android.core.data.api.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.api.remote.retrofit.api.SmartServicesAPI
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.Trip
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SmartServicesRepository(val context: Context) {
    /**
     * Created once per repository and shared by both methods.
     */
    private val api: SmartServicesAPI = Remote.smartServicesApi()

    suspend fun getCars(): List<Car>? {
        return withContext(Dispatchers.IO) {
            try {
                Remote
                    .executeCall(api.getCars(Remote.authHeader(Accounts.getAuthToken(context, null))))
                    ?.toDataModel()
            } catch (e: Exception) {
                null
            }
        }
    }

    suspend fun getLastTrips(): List<Trip>? {
        return withContext(Dispatchers.IO) {
            try {
                Remote
                    .executeCall(api.getLastTrips(Remote.authHeader(Accounts.getAuthToken(context, null))))
                    ?.map {
                        // Each trip gets a random UUID, so the same trip fetched twice has
                        // different ids. Its link joins https, the base url for this context, a
                        // path from string resources and the trip's url as the conditions query
                        // value.
                        Trip(
                            UUID.randomUUID(),
                            it.from.toAppointment(),
                            it.to.toAppointment(),
                            it.price.toDataModel(),
                            it.distance.toDataModel(),
                            it.duration.toDataModel(),
                            "https://${getBaseUrl(context)}${context.getString(R.string.unicorn_smart_tripplanner_result_url)}?conditions=${it.url}"
                        )
                    }
            } catch (e: Exception) {
                // Mapping errors are caught here too, so one bad trip drops the whole list.
                null
            }
        }
    }
}
