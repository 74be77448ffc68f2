/*
 * Fetches the account's cars and its in-progress trips from a remote service on the IO dispatcher.
 * Each call gets an auth token from the context, wraps it with Remote.auth, runs the request
 * through Remote.execute and maps the response to data models; the two methods report failure in
 * different ways.
 */
package com.garrelor.android.features.cmc.data.repository

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.util.Pair
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.Trip
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.cond
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.source.remote.retrofit.api.SmartServicesAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class SmartServicesRepository(val context: Context) {
    private val api: SmartServicesAPI = Remote.smartServices()

    // Query condition selecting entries whose status is "in-progress"
    private val inProgressFilter: String
        /**
         * Built anew on each read, not cached; the inner cond holds the $eq operator and the outer
         * cond ties it to the status field.
         */
        private get() = cond(
            Pair.create(
                "status",
                cond(
                    Pair.create("\$eq", "in-progress")
                )
            )
        )

    suspend fun getCars(): List<Car>? {
        return withContext(Dispatchers.IO) {
            try {
                return@withContext Remote.execute(api.getCars(Remote.auth(Accounts.getAuthToken(context, null))))
                    ?.toDataModel()
            } catch (e: java.lang.Exception) {
                // Any exception, including one from the token lookup, is swallowed, so callers see
                // the same null as for a null response.
                null
            }
        }
    }

    suspend fun getLastTrips(): Result<List<Trip>> {
        return withContext(Dispatchers.IO) {
            try {
                val result = Remote.execute(
                    api.getLastTrips(
                        Remote.auth(Accounts.getAuthToken(context, null)),
                        inProgressFilter
                    )
                )
                    ?.map { it.toDataModel() }
                // A null response becomes an empty success, so callers cannot tell it apart from
                // having no trips.
                if (result != null) Result.Success(result) else Result.Success(emptyList())
            } catch (e: java.lang.Exception) {
                // Unlike getCars, failures here carry the stack trace text to the caller.
                Result.Error(Failure.GenericError(e.stackTraceToString()))
            }
        }
    }
}
