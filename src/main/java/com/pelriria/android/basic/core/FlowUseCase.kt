/*
 * Use-case contract that emits results as a flow; launch collects it in a fresh Default-dispatcher
 * scope.
 */
package com.pelriria.android.basic.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

interface FlowUseCase<out Type, in Params> {
    suspend fun flow(params: Params): Flow<Result<Type>>

    fun launch(params: Params, action: suspend (result: Result<Type>) -> Unit): Job {
        // This new scope belongs to no lifecycle, so the caller cancels the returned Job to stop
        // collection.
        val scope = CoroutineScope(Dispatchers.Default)
        return scope.launch {
            // flowOn moves upstream emission to IO while action still runs on Default.
            flow(params).flowOn(Dispatchers.IO).collect {
                action.invoke(it)
            }
        }
    }
}
