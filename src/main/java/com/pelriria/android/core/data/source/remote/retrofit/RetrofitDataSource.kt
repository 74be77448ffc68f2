/*
 * Wraps Retrofit calls so they run off the main thread and come back as Result values instead of
 * exceptions. The invoke overloads start the work in an IO-scoped async job, then launch a
 * main-dispatcher job that awaits it and passes the outcome to onResult. request and requestRaw
 * run a Call synchronously and map the outcome: a success becomes Result.Success, a non-success
 * HTTP response becomes Failure.ServerError built from the error body, NoConnectivityException
 * becomes Failure.NetworkConnection, and any other throwable becomes a bare Failure.ServerError.
 */
package com.pelriria.android.core.data.source.remote.retrofit

import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import com.google.gson.JsonSyntaxException
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.common.exception.NoConnectivityException
import com.pelriria.android.core.data.source.remote.model.ErrorServerKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response
import java.util.concurrent.CancellationException

interface RetrofitDataSource {

    // Runs the work on the IO dispatcher and hands its result to onResult on the main dispatcher
    operator fun <R> invoke(
            function: () -> Result<R>
            , onResult: ((Result<R>) -> Unit) = {}
    ): Pair<Job, Job> {
        val async = CoroutineScope(Dispatchers.IO).async {
            function()
        }
        // The first job is the main-thread delivery and the second is the IO work. If either is
        // cancelled, await throws CancellationException, and the catch turns that into
        // Failure.JobError so onResult is still called.
        return Pair(CoroutineScope(Dispatchers.Main).launch {
            try {
                onResult(async.await())
            } catch (err: CancellationException) {
                onResult(Result.Error(Failure.JobError()))
            }
        }, async)
    }

    /**
     * Schedules work the same way as the overload above, but the IO work is request, so HTTP and
     * transport errors reach onResult already mapped.
     */
    operator fun <T, R>invoke(
            call: Call<T>
            , transform: (T) -> R
            , default: T
            , onResult: ((Result<R>) -> Unit) = {}
    ): Pair<Job, Job> {
        val async = CoroutineScope(Dispatchers.IO).async {
            request(call, transform, default)
        }
        return Pair(CoroutineScope(Dispatchers.Main).launch {
            try {
                onResult(async.await())
            } catch (err: CancellationException) {
                onResult(Result.Error(Failure.JobError()))
            }
        }, async)
    }

    /**
     * call.execute blocks the calling thread, so this must run off the main thread, as invoke
     * arranges. A successful response with a null body, such as a 204, uses defaultValue before
     * transform.
     */
    fun <T, R> request(
            call: Call<T>
            , transform: (T) -> R
            , defaultValue: T
    ): Result<R>  {
        return try {
            val response : Response<T> = call.execute()
            if (response.isSuccessful) {
                Result.Success(transform(response.body() ?: defaultValue))
            } else {
                val exception = Log.error(Remote.makeServerError(response))
                Result.Error(
                        Failure.ServerError(
                                response.code()
                                , try {
                                    // Reads the message from the parsed error body and falls back
                                    // to the raw exception message if parsing fails or the field
                                    // is null. The reasons are parsed again outside this try, so a
                                    // parse failure there drops to the outer catch.
                                    ErrorServerKt.toError(exception.message).message ?: throw JsonSyntaxException("message null")
                                } catch (_ : Exception) { exception.message }
                                , ErrorServerKt.toError(exception.message).reasons
                        )
                )
            }
        } catch (exception: Throwable) {
            Log.error(exception)
            // The catch takes any Throwable, including one thrown by transform, and turns it into
            // an error Result.
            when(exception) {
                is NoConnectivityException -> Result.Error(Failure.NetworkConnection())
                else -> Result.Error(Failure.ServerError())
            }
        }
    }

    /**
     * Response codes in whiteListCode count as success. For example, with listOf(404), a 404
     * response reaches transform as the full Response, so its code, headers or errorBody can be
     * read. With the default empty list, only 2xx codes pass.
     */
    fun <T, R>requestRaw(
            call: Call<T>
            , whiteListCode: List<Int> = listOf()
            , transform: (Response<T>) -> R
    ): Result<R> {
        return try {
            val response: Response<T> = call.execute()
            if (response.isSuccessful || whiteListCode.contains(response.code())) {
                Result.Success(transform(response))
            } else {
                val exception = Log.error(Remote.makeServerError(response))
                Result.Error(
                        Failure.ServerError(
                                response.code()
                                , try {
                                    ErrorServerKt.toError(exception.message).message ?: throw JsonSyntaxException("message null")
                                } catch (_: Exception) { exception.message }
                                , ErrorServerKt.toError(exception.message).reasons
                        )
                )
            }
        } catch (exception: Throwable) {
            Log.error(exception)
            when(exception) {
                is NoConnectivityException -> Result.Error(Failure.NetworkConnection())
                else -> Result.Error(Failure.ServerError())
            }
        }
    }
}
