package com.pelriria.android.core.data.api.repository;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.AnyThread;
import androidx.annotation.CallSuper;
import androidx.annotation.FloatRange;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.test.espresso.IdlingResource;

import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.Errors;
import com.pelriria.android.core.Logs;
import com.pelriria.android.core.Network;
import com.pelriria.android.core.config.AppExecutors;
import com.pelriria.android.core.config.AppPreferences;
import com.pelriria.android.core.data.Resource;
import com.pelriria.android.core.data.SimpleIdlingResource;
import com.pelriria.android.core.data.api.common.FetchPolicy;
import com.pelriria.android.core.data.api.common.exception.DataCanceledError;
import com.pelriria.android.core.data.api.common.exception.DataError;
import com.pelriria.android.core.data.api.common.exception.DataRequestCanceledError;
import com.pelriria.android.core.data.api.common.exception.NoLocalDataError;
import com.pelriria.android.core.data.api.common.exception.NoRemoteDataError;
import com.pelriria.android.core.data.api.common.exception.RemoteDataError;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.remote.common.exception.RemoteError;
import com.pelriria.android.core.data.api.remote.common.exception.ServerError;

import java.util.List;

/**
 * A {@link DataRepository} loads data from a local store or from a remote source according to
 * a {@link FetchPolicy}, saves remote data locally and remembers when it was last fetched.
 *
 * @param <T> Generic type of an object that represents what the Repository
 *                           should do
 */
@SuppressWarnings("deprecation")
public abstract class DataRepository<T> {
    /**
     * Cache durations in milliseconds, returned by getCacheDuration() overrides; for example
     * dayTtl is 24 * 60 * 60,000 = 86,400,000 ms.
     */
    protected static final String keyPrefix = "data.";
    protected static final long shortTtl = 30_000L;
    protected static final long halfHourTtl = 30 * 60_000L;
    protected static final long hourTtl = 60 * 60_000L;
    protected static final long dayTtl = 24 * 60 * 60_000L;
    protected static final long sixHourTtl = 6 * 60 * 60_000L;
    protected static final long twelveHourTtl = 12 * 60 * 60_000L;

    /**
     * Restore the cached value.
     * @param <T> type of cached value
     */
    public interface Cache<T> {
        T restore(@Nullable final Bundle savedInstanceState);
    }

    /**
     * A callback for results or errors.
     *
     * @param <T> type of data to fetch.
     */
    @Deprecated
    public interface Callback<T> {
        void onProgress(@FloatRange(from = 0f, to = 1f) final float pPercentage);

        /**
         * Called if the fetch failed.
         *
         * @param pError Throw by the fetch
         */
        @AnyThread
        void onError(
                @NonNull final DataError pError
        );

        /**
         * Method to implement for success case.
         *
         * @param pData result of the fetch
         */
        @AnyThread
        void onSuccess(
                @NonNull final T pData
        );
    }

    private final Context context;
    @Deprecated
    private final AppPreferences preferences;
    private final OrmaDatabase database;
    /**
     * Set by fetch() and cleared together with callback once a result or error is delivered.
     */
    private FetchPolicy fetchPolicy;
    /**
     * Holds at most one pending caller; a new fetchAsync() replaces it, and clearCallback() nulls
     * it after delivery.
     */
    private Callback<T> callback;
    private AppExecutors executors;
    /**
     * Only cancel() sets this and nothing resets it, so after a cancel every later fetchAsync()
     * returns at once and deliveries are dropped.
     */
    private boolean cancelled;
    /**
     * Filled by loadAndResolve() and getCachedValue(); it may hold null or data that isValid()
     * rejected.
     */
    private T cachedData;
    private SimpleIdlingResource idlingResource;

    public DataRepository(
            @NonNull final Context pContext
    ) {
        context = pContext;
        preferences = AppPreferences.getInstance(pContext);
        database = Orm.with(pContext);
        executors = AppExecutors.getInstance();
    }

    /*
    Private methods
     */

    @WorkerThread
    private void fetchAndDeliver(
            @NonNull final FetchPolicy pFetchPolicy
    ) {
        // A null result from fetch() reaches neither onSuccess nor onError, and the callback stays
        // set.
        try {
            final T data = fetch(pFetchPolicy);

            if (data != null) {
                deliverData(data);
            }
        } catch (IllegalArgumentException error) {
            // Raised by fetch() for an unknown or null policy; it is only logged, so the caller is
            // never notified.
            Logs.error(error);
        } catch (DataError error) {
            // Errors that shouldNotifyError() rejects are dropped, and the callback stays set.
            if (shouldNotifyError(error)) {
                deliverError(error);
            }
        }
    }

    private static void postResource(
            @NonNull final MutableLiveData liveData,
            @NonNull final Resource resource
    ) {
        liveData.q(resource);
    }

    private void postLoading(
            @NonNull final MutableLiveData liveData
    ) {
        // getLoadingTotal() throws UnsupportedOperationException by default, so nothing is posted
        // unless a subclass overrides it. A total of 12 is posted as "12".
        try {
            Resource resource = Resource.progress("" + getLoadingTotal());
            executors.mainThread().execute(() -> postResource(liveData, resource));
        } catch (Exception e) {
            // No loading total available
        }
    }

    private static void notifyError(
            @NonNull final Callback callback,
            @NonNull final DataError error
    ) {
        callback.onError(error);
    }

    private static void notifyProgress(
            @NonNull final Callback callback,
            @FloatRange(from = 0f, to = 1f) final float pPercentage
    ) {
        callback.onProgress(pPercentage);
    }

    private static void notifySuccess(
            @NonNull final Callback callback,
            @NonNull final Object data
    ) {
        callback.onSuccess(data);
    }

    /**
     * Used when local data is missing or invalid. DISALLOW fails, ALLOW falls back to remote, and
     * FORCE is rejected because fetch() sends FORCE straight to remote. A null policy ends in
     * UnsupportedOperationException.
     */
    @NonNull
    @WorkerThread
    private T loadLocalForPolicy(
            @NonNull final FetchPolicy pFetchPolicy
    ) throws DataError {
        // No local data for FetchPolicy.DISALLOW
        if (pFetchPolicy == FetchPolicy.DISALLOW) {
            throw new NoLocalDataError();
        }

        // Try with remote data for FetchPolicy.ALLOW
        else if (pFetchPolicy == FetchPolicy.ALLOW) {
            return fetchRemoteData();
        }

        // Local data is never used for FetchPolicy.FORCE
        else if (pFetchPolicy == FetchPolicy.FORCE) {
            throw new IllegalStateException();
        }

        // Something else
        else {
            throw new UnsupportedOperationException();
        }
    }

    /*
    Child callback calls
     */

    /**
     * Deliver the error to the caller and clears the internal state of the fetcher.
     *
     * @param pError Error to be deliver
     */
    @AnyThread
    private void deliverError(@NonNull final DataError pError) {
        if (!isCancelled()) {
            // Copied before clearCallback() so the lambda, which runs later on the main thread,
            // still sees the caller.
            final Callback<T> callback = this.callback;
            if (callback != null) {
                executors.mainThread().execute(() -> notifyError(callback, pError));
            }
            clearCallback();
        }
    }

    /**
     * Give progress about fetching to the caller.
     *
     * @param pPercentage progress from 0 to 1
     */
    @AnyThread
    private void deliverProgress(final float pPercentage) {
        if (!isCancelled()) {
            // Progress does not clear the callback, so later progress, success or error can
            // follow.
            final Callback<T> callback = this.callback;
            if (callback != null) {
                executors.mainThread().execute(() -> notifyProgress(callback, pPercentage));
            }
        }
    }

    /**
     * Deliver the data to the caller and clears the internal state of the fetcher.
     *
     * @param pData data to deliver
     */
    @AnyThread
    private void deliverData(@NonNull final T pData) {
        if (!isCancelled()) {
            // Runs on the calling worker thread before success is posted, and only when not
            // cancelled.
            onDataStored(pData);

            final Callback<T> callback = this.callback;
            if (callback != null) {
                executors.mainThread().execute(() -> notifySuccess(callback, pData));
            }
            clearCallback();
        }
    }

    private void updateFetchTime() {
        // isExpired() compares against this stamp, stored under getCacheKey().
        preferences.setFetchTimeNow(getCacheKey());
    }

    /**
     * Synchronized like cancel() and isCancelled(), so a cancel cannot interleave with clearing.
     */
    private synchronized void clearCallback() {
        callback = null;
        fetchPolicy = null;
    }

    @NonNull
    @WorkerThread
    private T fetchRemoteData() throws DataError {
        try {
            // Errors from loadRemote() and processRemoteResult() both pass through
            // handleFetchError(), which may return a different error.
            return processRemoteResult(loadRemote());
        } catch (DataError error) {
            throw handleFetchError(error);
        }
    }

    /**
     * Load the local data and resolve it with {@link #resolveResponse(FetchPolicy, Object)}.
     */
    @NonNull
    @WorkerThread
    private T loadAndResolve(
            @NonNull final FetchPolicy pFetchPolicy
    ) throws DataError {
        final T local = loadLocal();
        // Remembered even when null or invalid, before resolveResponse() decides what to return.
        cachedData = local;
        return resolveResponse(pFetchPolicy, local);
    }

    /**
     * Return the last time where data where fetch from remote.
     *
     * @return time in System.currentTimeMillis() format
     */
    private long getLastFetchTime() {
        return preferences.getFetchTime(getCacheKey());
    }

    @Nullable
    private ServerError extractServerError(
            @NonNull final DataError pFetchError
    ) {
        // Only a ServerError wrapped in a RemoteDataError is extracted; any other error gives
        // null.
        if (pFetchError instanceof RemoteDataError) {
            final RemoteError error = ((RemoteDataError) pFetchError).getRemoteError();

            if (error instanceof ServerError) {
                return (ServerError) error;
            }
        }

        return null;
    }

    /**
     * Save data into whenever you want or your cache place.
     * Auto-update the fetch time.
     * This method should be used by struct which use a store.
     */
    @WorkerThread
    public void saveData(@Nullable final T pData) {
        if (pData != null) {
            saveLocal(pData);
        }

        // The fetch time is stamped even for null data, so the cache counts as fresh afterwards.
        updateFetchTime();
    }

    /**
     * Invalidate data manually.
     */
    @MainThread
    public void invalidate() {
        // A fetch time of 0 makes isExpired() true for any duration below the current epoch
        // milliseconds, such as all the TTLs above.
        preferences.setFetchTime(getCacheKey(), 0L);
    }

    /**
     * Return if the fetch as been cancelled.
     *
     * @return true if the fetch has been cancelled, false otherwise
     */
    protected final synchronized boolean isCancelled() {
        return cancelled;
    }

    /**
     * Return if the cached data is older than {@link #getCacheDuration()}.
     *
     * @return true if the cache is expired, false otherwise
     */
    public boolean isExpired() {
        // Strictly greater: with a fetch at 1,000 ms and shortTtl of 30,000 ms, the data expires
        // only from 31,001 ms.
        return System.currentTimeMillis() - getLastFetchTime() > getCacheDuration();
    }

    /*
    "Abstract" methods for children
     */

    /**
     * Return the duration data within cache is still valid.
     * Will be used directly or via a simple comparison to check if the cache is expired or not.
     *
     * @return time in milliseconds
     */
    protected abstract long getCacheDuration();

    /**
     * Return the key to use for caching with the syntax :
     *
     * "data." + simple class name
     *
     * @return something like com.pelriria.android.core.data.api.repository.ListedCarsRepository
     *
     */
    @CallSuper
    @NonNull
    protected String getCacheKey() {
        // For example "data.ListedCarsRepository". equals() compares this key, so overrides that
        // add an id keep instances apart.
        return "data." + getClass().getSimpleName();
    }

    /**
     * Allow child to choose if the fetch can use cache.
     *
     * @return false if cache shouldn't be use, true otherwise
     */
    public boolean isCacheable() {
        return true;
    }

    /**
     * Return if the type of error should be notify or not so if catching 400 must stay hidden,
     * return false when DataError must be dropped.
     *
     * @param pError a {#link DataError} to be validate for notification.
     *
     * @return false is errors should be dropped, true otherwise
     */
    protected boolean shouldNotifyError(@NonNull final DataError pError) {
        return true;
    }

    /**
     * Check if the value in param respect the expectation.
     * Override to put your own logic here or keep default which is always true.
     *
     * @param pData Value to valid
     *
     * @return false if the value cannot be handle, true otherwise
     */
    protected boolean isValid(@NonNull final T pData) {
        return true;
    }

    /*
    "Abstract" methods for partially children
     */

    /**
     * Load the data into whenever you want or your cache place.
     * This method must be used by struct which use a store (or who own shared-preferences).
     *
     * @return value stored
     */
    @Nullable
    @WorkerThread
    protected abstract T loadLocal() throws UnsupportedOperationException;

    /**
     * Called only on the asynchronous path through deliverData(), never by fetch() itself.
     */
    protected void onDataStored(@NonNull final T pReturn) {
        // By default, do nothing
    }

    /**
     * Save the data into whenever you want or your cache place.
     * This method must be used by struct which use a store (or who own shared-preferences).
     */
    @WorkerThread
    protected abstract void saveLocal(@NonNull final T pData);

    /**
     * Allow a child to not use the remote store but only the local store.
     *
     * @return true if only local data should be used, false otherwise
     */
    protected boolean isLocalOnly() {
        return false;
    }

    protected abstract void onCancel(final boolean mayInterruptIfRunning);

    /*
    "Abstract" methods for mandatory children
     */

    /**
     * Load the data from remote place.
     *
     * @return result gathered from source
     */
    @NonNull
    @WorkerThread
    protected abstract T loadRemote() throws DataError;

    /*
    Protected methods
     */

    @WorkerThread
    protected T resolveResponse(
            @NonNull final FetchPolicy pFetchPolicy,
            @Nullable final T pResponse
    ) throws DataError {
        // Cancellation is checked before any local data is returned.
        if (isCancelled()) {
            throw new DataCanceledError();
        }

        // Use local data if it exists and is valid
        if (
                pResponse != null
        ) {
            // Invalid local data is handled like missing data, so the policy decides what happens.
            if (!isValid(pResponse)) {
                return loadLocalForPolicy(pFetchPolicy);
            }

            return pResponse;
        }

        // Local-only repositories fail without local data
        else if (isLocalOnly()) {
            // Local-only repositories never fall back to remote, even under ALLOW.
            throw new NoLocalDataError();
        }

        // Nothing was loaded, let's check if something has been set as allow or force
        return loadLocalForPolicy(pFetchPolicy);
    }

    /**
     * Allow a child to communicate the progress back to the caller.
     *
     * @param pPercentage to report from 0 to 1
     */
    @WorkerThread
    protected final void reportProgress(@FloatRange(from = 0f, to = 1f) final float pPercentage) {
        if (!isCancelled()) {
            deliverProgress(pPercentage);
        }
    }

    /**
     * Allow a child to handle error and do child operation before deliver the error.
     *
     * @param pFetchError error to be handle
     *
     * @return error if the process wants to notify the caller or a new one otherwise
     */
    @NonNull
    @WorkerThread
    protected DataError handleFetchError(@NonNull final DataError pFetchError) {
        // Handle only local data get http 404 error
        if (
                isLocalOnly() &&
                        Errors.hasCode(extractServerError(pFetchError), 404)
        ) {
            // Block all calls as stated server won't return results
            updateFetchTime();
        }

        // The error is returned unchanged. For a local-only repository, a 404 has already stamped
        // the fetch time, so ALLOW fetches use local resolution until getCacheDuration() passes.
        return pFetchError;
    }

    /**
     * Allow a child to handle data before storing them.
     *
     * @param pData data sent by {@link #loadRemote()})
     *
     * @return the data once saved locally
     */
    @NonNull
    @WorkerThread
    protected T processRemoteResult(@Nullable final T pData) throws DataError {
        if (isCancelled()) {
            throw new DataCanceledError();
        }

        if (pData == null) {
            // A null remote result still stamps the fetch time, so ALLOW does not retry remote
            // until the TTL passes.
            updateFetchTime();

            throw new NoRemoteDataError();
        }

        // Save data into local store
        saveLocal(pData);
        // Stamped only after saveLocal() returns, so an exception from it leaves the previous
        // fetch time.
        updateFetchTime();

        return pData;
    }

    /*
    Object methods
     */

    @SuppressWarnings({"unchecked", "RedundantIfStatement"})
    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Equality needs the exact same class and an equal cache key.
        if (pObject == null || !ObjectUtils.equals(pObject.getClass(), getClass())) {
            return false;
        }

        return getCacheKey().equals(((DataRepository) pObject).getCacheKey());
    }

    @Override
    public int hashCode() {
        return getCacheKey().hashCode();
    }

    /*
    Public methods
     */

    /**
     * Ask for cancel fetch. Child <b>must</b> override
     * {@link #onCancel(boolean)}.
     *
     * @param pKill true to cancel silently, false to deliver a {@link DataRequestCanceledError}
     */
    @Deprecated
    @MainThread
    public final synchronized void cancel(final boolean pKill) {
        // No-op when already cancelled or when no asynchronous fetch is pending.
        if (isCancelled() || callback == null) {
            return;
        }

        // Attempt to cancel the current load task if possible.
        cancelled = true;
        // Runs while holding this lock, so overrides must not wait for another thread that needs
        // it.
        onCancel(pKill);

        // Force cancellation and deliver error
        if (!pKill) {
            // Unlike deliverError(), this calls the caller directly on the current thread.
            callback.onError(new DataRequestCanceledError());
        }

        clearCallback();
    }

    /**
     * Return the total to report while loading; unsupported by default.
     */
    @NonNull
    protected int getLoadingTotal() throws RemoteError {
        throw new UnsupportedOperationException();
    }

    /**
     * Simplified way to get data without pulling them through a listener.
     */
    @Nullable
    @WorkerThread
    public final T fetch(
            @NonNull final FetchPolicy pFetchPolicy
    ) throws DataError {
        fetchPolicy = pFetchPolicy;

        // Non-cacheable repositories are recorded as DISALLOW, but loadAndResolve() still gets the
        // caller's policy. A non-cacheable ALLOW fetch can therefore fall back to remote when
        // local data is missing or invalid.
        if (pFetchPolicy == FetchPolicy.DISALLOW || !isCacheable()) {
            fetchPolicy = FetchPolicy.DISALLOW;
            return loadAndResolve(pFetchPolicy);
        }
        // Fetch only if cache is invalidated
        else if (pFetchPolicy == FetchPolicy.ALLOW) {
            // Remote is used only once the cache has expired. Otherwise local data is used, and it
            // falls back to remote if it is missing or invalid.
            return isExpired() ? fetchRemoteData() : loadAndResolve(pFetchPolicy);
        } else if (pFetchPolicy == FetchPolicy.FORCE) {
            return fetchRemoteData();
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Fetch the data in a separate thread and deliver the result to the callback.
     *
     * @param pFetchPolicy policy to fetch data (with local, without or both)
     * @param pCallback callback to send results
     */
    @Deprecated
    @MainThread
    public final void fetchAsync(
            @NonNull final FetchPolicy pFetchPolicy,
            @NonNull final Callback<T> pCallback
    ) {
        if (isCancelled()) {
            return;
        }

        // Replaces any pending callback before the worker starts.
        callback = ObjectUtils.requireNonNull(pCallback);
        executors.workerThread().execute(() -> fetchAndDeliver(pFetchPolicy));
    }

    /*
    Getters
     */
    @NonNull
    protected final Context getContext() {
        return context;
    }

    @Deprecated
    @Nullable
    public FetchPolicy getFetchPolicy() {
        return fetchPolicy;
    }

    @NonNull
    @VisibleForTesting
    public IdlingResource getIdlingResource() {
        // Created lazily; fetchLiveData() toggles idle state only after this has been called.
        if (idlingResource == null) {
            idlingResource = new SimpleIdlingResource();
        }

        return idlingResource;
    }

    @MainThread
    @Nullable
    public final LiveData<Resource<T>> fetchLiveData(
            final @NonNull FetchPolicy pFetchPolicy
    ) {
        final MutableLiveData<Resource<T>> liveData = new MutableLiveData<>();

        // Without connection a forced fetch cannot succeed
        if (!Network.isConnected(getContext()) && FetchPolicy.FORCE.equals(pFetchPolicy)) {
            liveData.q(Resource.offline((T) null));
            return liveData;
        }

        if (idlingResource != null) {
            idlingResource.setIdleState(false);
        }

        // Loading is set before the worker starts, so observers see it before progress or a
        // result.
        liveData.q(Resource.loading(null));
        executors.workerThread().execute(() -> postLoading(liveData));

        fetchAsync(pFetchPolicy, new Callback<T>() {
            @Override
            public void onProgress(final float pPercentage) {
                // Do nothing
            }

            @Override
            public void onError(@NonNull final DataError pError) {
                if (idlingResource != null) {
                    idlingResource.setIdleState(true);
                }

                if (pError instanceof DataRequestCanceledError) {
                    liveData.q(Resource.canceled((T) null));
                } else {
                    liveData.q(Resource.error(pError.getMessage(), null));
                }
            }

            @Override
            public void onSuccess(@NonNull final T pResponse) {
                // An empty list is reported as empty rather than success.
                if (pResponse instanceof List && ((List) pResponse).size() == 0) {
                    if (idlingResource != null) {
                        idlingResource.setIdleState(true);
                    }

                    liveData.q(Resource.empty(pResponse));
                } else {
                    if (idlingResource != null) {
                        idlingResource.setIdleState(true);
                    }

                    liveData.q(Resource.success(pResponse));
                }
            }
        });

        return liveData;
    }

    @Nullable
    protected T getCachedValue() {
        // A null local result is not remembered, so loadLocal() runs again on the next call.
        T value = cachedData;

        if (value == null) {
            value = loadLocal();
            cachedData = value;
        }

        return value;
    }
}
