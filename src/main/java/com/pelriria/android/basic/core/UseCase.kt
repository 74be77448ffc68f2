/*
 * Runs a suspending execute on a Default-dispatcher coroutine and passes its Result to a callback
 * on the Main dispatcher; the returned JobUseCase cancels both coroutines.
 */
package com.pelriria.android.basic.core

import android.content.pm.PackageManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

interface UseCase<out Type, in Params> {
    @Throws(PackageManager.NameNotFoundException::class)
    suspend fun execute(params: Params): Result<Type>

    fun executeAsync(params: Params, onResult: (Result<Type>) -> Unit = {}): JobUseCase {
        val backgroundScope = CoroutineScope(Dispatchers.Default)
        var deferredResult = backgroundScope.async {
            try {
                execute(params)
            }catch (e: Exception){
                // Any exception from execute becomes a GenericError holding just its message, so
                // await yields a Result.
                Result.Error(Failure.GenericError(e.message))
            }
        }

        val mainScope = CoroutineScope(Dispatchers.Main)
        val jobResult = mainScope.launch {
            try {
                val result = deferredResult.await()
                onResult(result)
            }catch (e:CancellationException){
                onResult(Result.Error(Failure.JobError()))
            }
        }
        return JobUseCase(deferredResult, jobResult)
    }


    data class JobUseCase(private val jobAsync: Job, private val jobResult: Job){
        fun cancel(){
            jobAsync.cancelIfActive()
            jobResult.cancelIfActive()
        }
    }

    class None
}
