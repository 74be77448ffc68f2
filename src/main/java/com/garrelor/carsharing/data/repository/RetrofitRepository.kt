/*
 * Turns Retrofit calls into Result values that separate success, an HTTP error with its code and
 * server message, lost connectivity, and cancelled work. executeCall and requestRaw run a call
 * synchronously on the calling thread. launchCall and launchFunction run work in an IO-dispatcher
 * async and deliver its result to onResult from a Main-dispatcher coroutine. Repositories pick up
 * these default methods by implementing the interface.
 */
package com.garrelor.carsharing.data.repository

import com.garrelor.carsharing.data.remote.toErrorServer
import com.google.gson.JsonSyntaxException
import com.pelriria.android.basic.core.Failure
import com.pelriria.android.basic.core.Result
import com.pelriria.android.core.Logs
import com.pelriria.android.core.data.api.remote.Remote
import com.pelriria.android.core.data.api.remote.common.exception.NoConnectivityException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response

interface RetrofitRepository {
    // Runs the call in the background and hands its result to onResult; a cancelled job reports a JobError.
    fun <T, R> launchCall(
        call: Call<T>,
        transform: (T) -> R,
        fallback: T,
        onResult: (Result<R>) -> Unit = {}
    ): Pair<Job, Job> {
        // Each call creates a fresh scope, so the two returned jobs are the caller's only handles
        // for cancelling the work. Cancelling the deferred makes await throw, and the catch
        // reports JobError.
        val deferred = CoroutineScope(Dispatchers.IO).async { executeCall(call, transform, fallback) }
        val job = CoroutineScope(Dispatchers.Main).launch {
            try {
                onResult(deferred.await())
            } catch (exception: CancellationException) {
                onResult(Result.Error(Failure.JobError()))
            }
        }
        return job to deferred
    }

    /**
     * Works like launchCall, but runs any function that already yields a Result, so nothing is
     * mapped or parsed here.
     */
    fun <R> launchFunction(
        function: () -> Result<R>,
        onResult: (Result<R>) -> Unit = {}
    ): Pair<Job, Job> {
        val deferred = CoroutineScope(Dispatchers.IO).async { function() }
        val job = CoroutineScope(Dispatchers.Main).launch {
            try {
                onResult(deferred.await())
            } catch (exception: CancellationException) {
                onResult(Result.Error(Failure.JobError()))
            }
        }

        return job to deferred
    }

    fun <T, R> executeCall(
        call: Call<T>,
        transform: (T) -> R,
        fallback: T
    ): Result<R> {
        return try {
            val response = call.execute()

            if (response.isSuccessful) {
                // An empty successful body is replaced by fallback before transform runs. For
                // example, a 200 with no body and fallback listOf() yields
                // Success(transform(emptyList)).
                Result.Success(transform(response.body() ?: fallback))
            } else {
                val error = Logs.recordException(Remote.toServerError(response))
                Result.Error(
                    Failure.ServerError(
                        code = response.code(),
                        message = try {
                            // Tries to parse the recorded error's message as a server error
                            // payload. A parse that yields null, or a null message, is forced into
                            // the catch so the raw message is used instead.
                            error.message.toErrorServer()?.message ?: throw JsonSyntaxException("message null")
                        } catch (exception: Exception) {
                            error.message
                        }
                    )
                )
            }
        } catch (throwable: Throwable) {
            // Anything thrown by execute or transform ends up here. Only NoConnectivityException
            // is told apart; everything else becomes a ServerError with no code.
            Logs.recordException(throwable)
            if (throwable is NoConnectivityException) {
                Result.Error(Failure.NetworkConnection())
            } else {
                Result.Error(Failure.ServerError())
            }
        }
    }

    fun <T, R> requestRaw(
        call: Call<T>,
        whiteListCode: List<Int> = listOf(),
        transform: (Response<T>) -> R
    ): Result<R> {
        return try {
            val response = call.execute()

            // Whitelisted codes count as success, and transform gets the whole Response. For
            // example, listOf(404) lets transform inspect a 404 itself; the default empty list
            // accepts only successful responses.
            if (response.isSuccessful || whiteListCode.contains(response.code())) {
                Result.Success(transform(response))
            } else {
                val error = Logs.recordException(Remote.toServerError(response))
                Result.Error(
                    Failure.ServerError(
                        code = response.code(),
                        message = try {
                            error.message.toErrorServer()?.message ?: throw JsonSyntaxException("message null")
                        } catch (exception: Exception) {
                            error.message
                        }
                    )
                )
            }
        } catch (throwable: Throwable) {
            Logs.recordException(throwable)
            if (throwable is NoConnectivityException) {
                Result.Error(Failure.NetworkConnection())
            } else {
                Result.Error(Failure.ServerError())
            }
        }
    }
}
