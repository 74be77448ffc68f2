package com.pelriria.android.core.data.repository.common

import com.garrelor.kotlin.functional.Result
import com.pelriria.android.basic.logger.Log

abstract class ResultFromRemoteOrLocal<T> {

    /**
     * Tels wehter the remote or the local data source should be used first.
     */
    sealed class FetchPolicy {
        object AskLocalOnly : FetchPolicy()
        object AskRemoteOnly : FetchPolicy()

        /**
         * When fetching from remote source fails, fetch from local source.
         */
        object AskLocalIfRemoteFailed : FetchPolicy()

        /**
         * When fetching from local source fails, fetch from remote source.
         */
        object AskRemoteIfLocalFailed : FetchPolicy()
    }

    /**
     * A remote success is saved locally before being returned; local is asked only after a remote
     * error.
     */
    private suspend fun askLocalIfRemoteFailed(): Result<T> = askRemoteOnly().let { result ->
        when (result) {
            is Result.Error -> {
                Log.debug(TAG, "Remote data source fetch failed")
            }

            is Result.Success -> {
                saveToLocal(result.data)
                return result
            }
        }

        askLocalOnly().let { localResult ->
            if (localResult is Result.Success) {
                localResult
            } else {
                // When both sources fail, the remote error is returned and the local error is
                // dropped.
                result
            }
        }
    }

    /**
     * A local success returns without contacting remote; otherwise the remote result is returned
     * as is, error included.
     */
    private suspend fun askRemoteIfLocalFailed(): Result<T> = askLocalOnly().let { result ->
        if (result is Result.Success) {
            return result
        }

        askRemoteOnly().also { remoteResult ->
            when (remoteResult) {
                is Result.Error -> {
                    Log.debug(TAG, "Remote data source fetch failed")
                }

                is Result.Success -> {
                    // Saving completes before the result is returned, so an exception from
                    // saveToLocal propagates out of fetch.
                    saveToLocal(remoteResult.data)
                }
            }
        }
    }

    /**
     * fetchPolicy is read on every call, so an overriding getter may pick a different policy per
     * fetch.
     */
    private suspend fun fetchByPolicy(): Result<T> = when (fetchPolicy) {
        FetchPolicy.AskLocalIfRemoteFailed -> askLocalIfRemoteFailed()
        FetchPolicy.AskLocalOnly -> askLocalOnly()
        FetchPolicy.AskRemoteIfLocalFailed -> askRemoteIfLocalFailed()
        FetchPolicy.AskRemoteOnly -> askRemoteOnly()
    }

    /**
     * Policy used when fetching data.
     */
    open val fetchPolicy: FetchPolicy = FetchPolicy.AskLocalIfRemoteFailed

    /**
     * Save data from remote data source to local data source.
     */
    abstract suspend fun saveToLocal(data: T)

    /**
     * Data from local data source.
     */
    abstract suspend fun askLocalOnly(): Result<T>

    /**
     * Data from remote data source.
     */
    abstract suspend fun askRemoteOnly(): Result<T>

    /**
     * Data, from local or remote data source based on the [fetchPolicy].
     */
    suspend fun fetch(): Result<T> = fetchByPolicy()

    companion object {
        private const val TAG = "ResultFromRemoteOrLocal"
    }
}
