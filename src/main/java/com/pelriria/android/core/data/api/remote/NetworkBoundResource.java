/*
 * Merges a local LiveData source and an optional network call into one LiveData of Resource
 * values, with all source wiring done on the main thread. It starts with loading(null), reads the
 * first local value and lets shouldFetch decide what happens next. Without a fetch, every later
 * local value is emitted as success. With a fetch, local values are emitted as loading until the
 * first network value arrives; that value is saved by saveCallResult on the disk executor, and
 * then a fresh loadFromDb source is attached on the main thread and emits success.
 */
package com.pelriria.android.core.data.api.remote;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.config.AppExecutors;
import com.pelriria.android.core.data.Resource;
import com.pelriria.android.core.data.api.remote.common.ApiResponse;

public abstract class NetworkBoundResource<ResultType, RequestType> {
    @NonNull
    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();
    @NonNull
    private final AppExecutors appExecutors;

    @MainThread
    public NetworkBoundResource(@NonNull final AppExecutors pAppExecutors) {
        this.appExecutors = pAppExecutors;
        result.q(Resource.loading(null));
        final LiveData<ResultType> dbSource = this.loadFromDb();
        result.addSource(dbSource, data -> onDbValueChanged(dbSource, data));
    }

    private void onDbValueChanged(final LiveData<ResultType> pDbSource, final ResultType pData) {
        // The source is removed before it is added again because MediatorLiveData rejects the same
        // source with a different observer; this also means shouldFetch sees only the first local
        // value.
        result.removeSource(pDbSource);
        if (shouldFetch(pData)) {
            fetchFromNetwork(pDbSource);
        } else {
            result.addSource(pDbSource, newData -> setCachedValue(newData));
        }
    }

    private void setCachedValue(final ResultType data) {
        this.setValueIfChanged(Resource.success(data));
    }

    /**
     * Go to network.
     */
    private void fetchFromNetwork(@NonNull final LiveData<ResultType> pDbSource) {
        final LiveData<RequestType> requestSource = this.createCall();
        // While the request is pending, each local value is emitted as loading carrying that data,
        // so observers can still show cached data.
        result.addSource(pDbSource, newData -> setLoading(newData));
        result.addSource(requestSource, newData -> onNetworkSourceReady(requestSource, pDbSource, newData));
    }

    private void onNetworkSourceReady(final LiveData<RequestType> pRequestSource,
                                      final LiveData<ResultType> pDbSource,
                                      final RequestType pResponse) {
        // Both sources are dropped on the first response, so later emissions from either no longer
        // reach result.
        result.removeSource(pRequestSource);
        result.removeSource(pDbSource);
        this.appExecutors.diskIO().execute(() -> saveAndReload(pResponse));
    }

    private void saveAndReload(final RequestType pResponse) {
        saveCallResult(pResponse);
        // Saving runs off the main thread, but addSource must be called on the main thread, so the
        // reload is posted back there.
        appExecutors.mainThread().execute(() -> reloadFromDb());
    }

    private void reloadFromDb() {
        result.addSource(loadFromDb(), newData -> setSuccess(newData));
    }

    private void setSuccess(final ResultType pNewData) {
        this.setValueIfChanged(Resource.success(pNewData));
    }

    private void setLoading(final ResultType pNewData) {
        this.setValueIfChanged(Resource.loading(pNewData));
    }

    @MainThread
    protected void onFetchFailed() {
    }

    @MainThread
    private void setValueIfChanged(@NonNull final Resource<ResultType> pNewValue) {
        // Skipping equal values keeps observers from being notified twice when a reload yields the
        // same data as the current value.
        if (!ObjectUtils.equals(result.f(), pNewValue)) {
            result.q(pNewValue);
        }
    }

    public final @NonNull LiveData<Resource<ResultType>> getResult() {
        return result;
    }

    @WorkerThread
    protected abstract void saveCallResult(@Nullable final RequestType pItem);

    @MainThread
    protected abstract boolean shouldFetch(@Nullable final ResultType pData);

    @MainThread
    protected abstract @NonNull LiveData<ResultType> loadFromDb();

    @MainThread
    protected @NonNull LiveData<RequestType> createCall() {
        return null;
    }

    @WorkerThread
    protected @Nullable RequestType processResponse(@NonNull final ApiResponse<RequestType> pResponse) {
        return pResponse.getBody();
    }
}
