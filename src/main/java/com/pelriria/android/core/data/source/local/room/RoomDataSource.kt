package com.pelriria.android.core.data.source.local.room

import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.basic.logger.Log
import kotlin.coroutines.cancellation.CancellationException

interface RoomDataSource {

    /**
     * Query the database and transform data using [transform] function
     *
     * It returns a [Result] containing the transformed value if it's succeeded.
     *
     * @param transform callback to transform queried result
     * @return [Result]
     */
    suspend fun <T, R> query(query: suspend () -> T?, transform: (T) -> R): Result<R> = try {
        // A null query result means not found. transform runs only on a non-null value.
        query()?.let { Result.Success(transform(it)) } ?: Result.Error(NotFoundRoomException())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.error(e)
        Result.Error(Failure.DatabaseError(e.message))
    }
}
