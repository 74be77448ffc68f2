package com.garrelor.domain.core

import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * UseCase for launch work.
 */
interface UseCase<out Type, in Params> where Type : Any {

    class None

    /**
     * Run the desired action in background with the given params
     */
    suspend fun execute(params: Params): Result<Type>

    /**
     * Launch the desired action in background on given coroutine scope (by default with the global scope).
     * With this method you can manually handle the result of the action and collect results:
     * [onResult] runs on the scope's own dispatcher (the main thread for a view model's scope).
     */
    fun launchExecute(
        params: Params, scope: CoroutineScope = GlobalScope, onResult: (Result<Type>) -> Unit = {}
    ): Job =
        scope.launch {

            // Any exception from execute becomes a GenericError holding only its message, so
            // callers receive a Result instead of a thrown exception.
            val deferred = async(Dispatchers.IO) {
                return@async try {
                    execute(params)
                } catch (e: Exception) {
                    Result.Error(Failure.GenericError(e.message))
                }
            }

            // If the wait is cancelled, onResult is still called once, with a JobError, rather
            // than being skipped.
            try {
                onResult(deferred.await())
            } catch (e: CancellationException) {
                onResult(Result.Error(Failure.JobError()))
            }
        }
}
