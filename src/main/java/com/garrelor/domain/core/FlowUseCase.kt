package com.garrelor.domain.core

import com.garrelor.kotlin.functional.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Flow UseCase for interact with [Flow] object
 */
interface FlowUseCase<out Type, in Params> {

    /**
     * Run the desired action in background with the given params
     */
    suspend fun execute(params: Params): Flow<Result<Type>>

    /**
     * Launch the desired action in background on given coroutine scope (by default with the global scope).
     */
    fun collectIn(
        params: Params,
        scope: CoroutineScope = GlobalScope,
        collector: FlowCollector<Result<Type>>
    ): Job =
        scope.launch(Dispatchers.Default) {
            // flowOn moves only the upstream emission to IO. The collector still runs in the
            // launched coroutine on Default.
            execute(params)
                .flowOn(Dispatchers.IO)
                .collect(collector)
        }
}
