package com.pelriria.android.core.data.repository

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.config.AppExecutors
import com.pelriria.android.core.data.Resource
import com.pelriria.android.core.data.source.remote.common.ApiResponse

/**
 * A generic class that can provide a resource backed by both the sql and the network.
 * @param <ResultType> [ResultType]
 * @param <RequestType> [RequestType]
 */
abstract class NetworkBoundResource<ResultType, RequestType>
/**
 * Must run on the main thread because init sets the LiveData value and adds sources.
 */
@MainThread constructor(private val appExecutors: AppExecutors) {

    private val resultLiveData = MediatorLiveData<Resource<ResultType>>()

    init {
        // Loading is emitted before the first database value arrives.
        resultLiveData.value = Resource.loading(null)
        val dbSource = loadFromDb()
        resultLiveData.addSource(dbSource) { data ->
            Log.debug("NetworkBoundResource","data : " + data)
            // Removed so shouldFetch is asked only once. MediatorLiveData rejects re-adding the
            // same source with a different observer.
            resultLiveData.removeSource(dbSource)
            Log.debug("NetworkBoundResource","should fetch : " + shouldFetch(data))
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource)
            } else {
                resultLiveData.addSource(dbSource) { newData -> setResourceValue(Resource.success(newData)) }
            }
        }

    }

    fun getResult(): LiveData<Resource<ResultType>> {
        return resultLiveData
    }

    @MainThread
    private fun setResourceValue(resource: Resource<ResultType>?) {
        // Equal resources are skipped to avoid redundant emissions.
        if (resultLiveData.value != resource) {
            resultLiveData.value = resource
        }
    }

    private fun fetchFromNetwork(dbSource: LiveData<ResultType>) {
        val apiResponse = createCall()

        // we re-attach dbSource as a new source. it will dispatch its latest value quickly
        resultLiveData.addSource(dbSource) { newData ->
            setResourceValue(Resource.loading(newData))
        }

        resultLiveData.addSource(apiResponse) { response ->
            resultLiveData.removeSource(apiResponse)
            resultLiveData.removeSource(dbSource)

            if (response.isSuccessful && response.body != null) {
                // The save runs off the main thread on a single thread, so writes happen one at a
                // time. Then it returns to the main thread for addSource.
                appExecutors.singleThreadExecutor.execute {
                    saveCallResult(processResponse(response.body!!))
                    appExecutors.mainThreadExecutor.execute {
                        // we specially request a new live data,
                        // otherwise we will get immediately last cached value,
                        // which may not be updated with latest results received from network.
                        resultLiveData.addSource(loadFromDb()
                        ) { newData -> setResourceValue(Resource.success(newData)) }
                    }
                }
            } else {
                onFetchFailed()
                // Errors still carry the cached database data, so callers can show stale content.
                resultLiveData.addSource(dbSource) { newData -> setResourceValue(Resource.error(response.errorMessage, newData)) }
            }
        }
    }

    /**
     * Called to save the result of the API response into the sql so that it can be accessed
     * from [.loadFromDb].
     * @param [item]
     */
    @WorkerThread
    protected abstract fun saveCallResult(item: RequestType)

    /**
     * Called with the data in the sql to decide whether it should be fetched
     * from the network.
     * @param [data]
     */
    @MainThread
    protected abstract fun shouldFetch(data: ResultType?): Boolean

    /**
     * Called to get the cached data from the sql.
     */
    @MainThread
    protected abstract fun loadFromDb(): LiveData<ResultType>

    /**
     * Called to create the API call.
     */
    @MainThread
    protected abstract fun createCall(): LiveData<ApiResponse<RequestType>>

    /**
     * Called when the fetch fails.
     */
    protected open fun onFetchFailed() {}

    /**
     * Called to process server response. Do additional work with data if needed.
     * @param [response]
     */
    @WorkerThread
    protected open fun processResponse(response: RequestType): RequestType {
        return response
    }

}
