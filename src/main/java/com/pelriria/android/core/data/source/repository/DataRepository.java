/*
 * Serves one kind of data either from local storage or from a remote fetch, choosing by
 * FetchPolicy, by whether the local value is valid and by the age of the last fetch, whose time is
 * kept in preferences. Subclasses supply the fetch, load, save, cancel and frequency hooks;
 * get(FetchPolicy) runs on a worker thread, sending loads through onLoaded and fetches through
 * onFetched or onFetchFailure. The callback form runs get on a cached executor and posts one
 * result to the main thread, and getLiveData turns that into Resource values. cancel sets a flag
 * that silences all later posting.
 */
package com.pelriria.android.core.data.source.repository;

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

import com.garrelor.android.common.NullSafe;
import com.pelriria.android.basic.logger.Log;
import com.pelriria.android.core.config.AppExecutors;
import com.pelriria.android.core.config.AppPreferences;
import com.pelriria.android.core.config.Features;
import com.pelriria.android.core.data.Resource;
import com.pelriria.android.core.data.SimpleIdlingResource;
import com.pelriria.android.core.data.source.common.FetchPolicy;
import com.pelriria.android.core.data.source.common.exception.DataCanceledError;
import com.pelriria.android.core.data.source.common.exception.DataError;
import com.pelriria.android.core.data.source.common.exception.DataRequestCanceledError;
import com.pelriria.android.core.data.source.common.exception.NoLocalDataError;
import com.pelriria.android.core.data.source.common.exception.NoRemoteDataError;
import com.pelriria.android.core.data.source.common.exception.RemoteDataError;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.remote.common.exception.RemoteError;
import com.pelriria.android.core.data.source.remote.common.exception.ServerError;
import com.pelriria.android.core.ui.Errors;
import com.pelriria.android.core.Network;

import java.net.HttpURLConnection;
import java.util.List;

public abstract class DataRepository<T> {

    /**
     * Durations in milliseconds, for subclasses to return from getFetchFrequency and to compare
     * with System.currentTimeMillis.
     */
    protected static final long ONE_DAY = 24 * 60 * 60 * 1000; // 86400000
    protected static final long TWELVE_HOUR = 12 * 60 * 60 * 1000; // 43200000
    protected static final long SIX_HOUR =  6 * 60 * 60 * 1000; // 21600000
    protected static final long ONE_HOUR = 60 * 60 * 1000; // 3600000
    protected static final long HALF_HOUR = 30 * 60 * 1000; // 1800000
    protected static final long HALF_MINUTE = 30 * 1000; // 30000
    /**
     * Prefix of the preference key under which the last fetch time is stored; see
     * getPreferenceIdentifier.
     */
    protected static final String PREF_ID_PREFIX = "data.";

    private final Context mContext;
    @Deprecated
    private final AppPreferences mPrefs;
    private final OrmaDatabase mDatabase;
    private AppExecutors mAppExecutors;
    /**
     * Last value returned by loadInternal; doLoad overwrites it on every local load and
     * getLoadedInternal reuses it.
     */
    private T mLoad;
    /**
     * Callback of the pending asynchronous request, read by the post methods and cleared by
     * cleanUp.
     */
    private Callback<T> mCallback;
    private FetchPolicy mFetchPolicy;
    /**
     * Set only by cancel and never reset in this class, so once cancelled the instance drops all
     * later results and asynchronous requests.
     */
    private boolean mCanceled;
    /**
     * Created lazily by getIdlingResource; getLiveData toggles it only if a test asked for it
     * before the call.
     */
    @Nullable private SimpleIdlingResource mIdlingResource;

    public DataRepository(@NonNull Context context) {
        mContext = context;
        mPrefs = AppPreferences.getInstance(context);
        mDatabase = Orm.get(context);
        mAppExecutors = AppExecutors.getInstance();
    }

    /**
     * Clean up internals vars
     */
    private synchronized void cleanUp() {
        // Runs under the instance lock, the same one cancel and isCanceled use.
        mCallback = null;
        mFetchPolicy = null;
    }

    @NonNull
    @WorkerThread
    private T doFetch() throws DataError {
        try {
            // A fetched value is saved and stamped by onFetched; every DataError, including those
            // thrown by onFetched itself, passes through onFetchFailure before being rethrown.
            return onFetched(fetchInternal());
        } catch (DataError exception) {
            throw onFetchFailure(exception);
        }
    }

    @NonNull
    @WorkerThread
    private T doLoad(@NonNull FetchPolicy policy) throws DataError {
        // The raw local value is cached in mLoad before validation, so even data that isValid
        // rejects is what getLoadedInternal later returns.
        return onLoaded(policy, mLoad = loadInternal());
    }

    @Nullable
    private ServerError getServerError(@NonNull DataError exception) {
        // Returns the ServerError only when the failure came from the remote layer with a server
        // response; any other error yields null.
        if (exception instanceof RemoteDataError) {
            final RemoteError remote = ((RemoteDataError) exception).getRemoteError();

            if (remote instanceof ServerError) {
                return (ServerError) remote;
            }
        }
        return null;
    }

    private long getLastFetch() {
        // Milliseconds written by saveCurrentTime, or 0 after invalidate.
        return mPrefs.getStoredLong(getPreferenceIdentifier());
    }

    private void setLastFetch() {
        mPrefs.saveCurrentTime(getPreferenceIdentifier());
    }

    /**
     * DISALLOW reports NoLocalDataError, ALLOW falls back to a fetch, FORCE raises
     * IllegalStateException and any other value is unsupported; get reaches this with FORCE when
     * isDeletable is false, since doLoad receives the caller's policy rather than DISALLOW.
     */
    private T onInvalidData(@NonNull FetchPolicy policy) throws DataError {
        if (policy == FetchPolicy.DISALLOW) {
            throw new NoLocalDataError();
        } else if (policy == FetchPolicy.ALLOW) {
            return doFetch();
        } else if (policy == FetchPolicy.FORCE) {
            throw new IllegalStateException();
        }

        throw new UnsupportedOperationException();
    }

    // ---------------------------------------------------------------------------------------------

    @AnyThread
    private void postFailure(@NonNull final DataError exception) {
        // A cancelled request reports nothing further; cancel has already told the callback if it
        // was allowed to.
        if (isCanceled()) return;
        // Copied to a local so the main-thread task still holds it after cleanUp clears the field.
        final Callback<T> callback = mCallback;

        if (callback != null) {
            mAppExecutors.getMainThreadExecutor().execute(() -> callback.onFailure(exception));
        }
        // Clearing the callback after posting means a request yields at most one terminal
        // callback.
        cleanUp();
    }

    @SuppressWarnings("ConstantConditions")
    @AnyThread
    private void postProgress(final float percent) {
        if (isCanceled()) return;
        final Callback<T> callback = mCallback;

        if (callback != null) {
            mAppExecutors.getMainThreadExecutor().execute(() -> callback.onProgress(percent));
        }
    }

    @AnyThread
    private void postSuccess(@NonNull final T data) {
        if (isCanceled()) return;
        // onDataReady runs on the calling worker thread before the callback is queued, so
        // subclasses react before the UI sees the data.
        onDataReady(data);
        final Callback<T> callback = mCallback;

        if (callback != null) {
            mAppExecutors.getMainThreadExecutor().execute(() -> callback.onSuccess(data));
        }
        cleanUp();
    }

    // ---------------------------------------------------------------------------------------------

    protected abstract void cancelInternal(boolean disallowInterrupt);

    /**
     * Must return the fresh remote value or throw; onFetched turns a null return into
     * NoRemoteDataError.
     */
    @NonNull
    @WorkerThread
    protected abstract T fetchInternal() throws DataError;

    /**
     * May return null for no local data; onLoaded decides whether that is an error or leads to a
     * fetch.
     */
    @Nullable
    @WorkerThread
    protected abstract T loadInternal() throws UnsupportedOperationException;

    /**
     * Called for each successful fetch and for each non-null value passed to inject.
     */
    @WorkerThread
    protected abstract void saveInternal(@NonNull T data);

    // ---------------------------------------------------------------------------------------------

    @Override
    public boolean equals(@Nullable Object obj) {
        // Equal when both have the same class and the same preference identifier, so subclasses
        // that append to the identifier make instances with different identifiers unequal.
        return obj != null && NullSafe.equal(obj.getClass(), getClass()) && getPreferenceIdentifier()
                .equals(((DataRepository) obj).getPreferenceIdentifier());
    }

    @Override
    public int hashCode() {
        return getPreferenceIdentifier().hashCode();
    }

    @NonNull
    protected final Context getContext() {
        return mContext;
    }

    @Deprecated
    @Nullable
    public FetchPolicy getFetchPolicy() {
        return mFetchPolicy;
    }

    @CallSuper
    @NonNull
    protected String getPreferenceIdentifier() {
        // For a subclass named RideRepository this gives data.RideRepository; overrides must call
        // super and may append to it, which also changes equals and hashCode.
        return PREF_ID_PREFIX + getClass().getSimpleName();
    }

    @Nullable
    protected T getLoadedInternal() {
        // Loads lazily and caches the value; a null load is not kept, so loadInternal runs again
        // on the next call.
        return mLoad != null ? mLoad : (mLoad = loadInternal());
    }

    protected final synchronized boolean isCanceled() {
        return mCanceled;
    }

    /**
     * When false, get takes the local-load branch for every policy unless fetching is forced
     * through Features.
     */
    public boolean isDeletable() {
        return true;
    }

    /**
     * Age in milliseconds after which isExpired reports true; returning ONE_HOUR makes data
     * fetched at time t expire once the clock passes t + 3600000.
     */
    protected abstract long getFetchFrequency();

    /**
     * When true, a missing local value ends in NoLocalDataError instead of reaching onInvalidData,
     * and a remote 404 counts as a completed fetch.
     */
    protected boolean allowNullData() {
        return false;
    }

    /**
     * Errors judged unrecoverable are dropped by the callback form of get, so the callback then
     * receives nothing.
     */
    protected boolean isRecoverable(@NonNull DataError exception) {
        return true;
    }

    /**
     * Data rejected here is handled like missing data, through onInvalidData.
     */
    protected boolean isValid(@NonNull T data) {
        return true;
    }

    /**
     * Hook run on the worker thread before each successful result is posted to the callback.
     */
    protected void onDataReady(@NonNull T data) {

    }

    @WorkerThread
    protected T onLoaded(@NonNull FetchPolicy policy, @Nullable T data) throws DataError {
        // Cancellation wins over any data; valid data returns as is; null data throws when
        // allowNullData is true; non-null invalid data and null data that is not allowed go to
        // onInvalidData.
        if (isCanceled()) {
            throw new DataCanceledError();
        } else if (data != null) {
            if (isValid(data)) {
                return data;
            }
        } else if (allowNullData()) {
            throw new NoLocalDataError();
        }

        return onInvalidData(policy);
    }

    @NonNull
    @WorkerThread
    protected T onFetched(@Nullable T fresh) throws DataError {
        // A null fetch still stamps the time, so an empty remote answer is not requested again
        // until the fetch frequency passes; a real value is saved before the stamp, so an
        // exception from saveInternal leaves the data expired.
        if (isCanceled()) {
            throw new DataCanceledError();
        } else if (fresh == null) {
            setLastFetch();
            throw new NoRemoteDataError();
        }

        saveInternal(fresh);
        setLastFetch();
        return fresh;
    }

    @NonNull
    @WorkerThread
    protected DataError onFetchFailure(@NonNull DataError exception) {
        // Only a 404 server error on a repository that allows null data is treated as an answer;
        // the exception itself is returned unchanged for doFetch to throw.
        if (allowNullData()
                && Errors.hasErrorCode(getServerError(exception), HttpURLConnection.HTTP_NOT_FOUND)) {
            setLastFetch(); // To avoid kicking another fetch query
        }
        return exception;
    }

    @WorkerThread
    protected final void progress(@FloatRange(from=0, to=1) final float percent) {
        if (isCanceled()) {
            return;
        }
        postProgress(percent);
    }

    /**
     * Returns the idling resource used by tests, created on first call.
     *
     * @return {@link IdlingResource} <em>never</em> {@code null}
     */
    @NonNull
    @VisibleForTesting
    public IdlingResource getIdlingResource() {
        if (mIdlingResource == null) {
            mIdlingResource = new SimpleIdlingResource();
        }
        return mIdlingResource;
    }

    @MainThread
    @Nullable
    public final LiveData<Resource<T>> getLiveData(@NonNull final FetchPolicy policy) {
        // Each call makes a new LiveData, and the request goes through the callback form of get,
        // which holds one callback per repository.
        final MutableLiveData<Resource<T>> data = new MutableLiveData<>();

        // Offline with FORCE returns a no-network value at once without marking the idling
        // resource busy; other policies still proceed offline, since local data may answer.
        if (!Network.isOnline(getContext()) && FetchPolicy.FORCE.equals(policy)) {
            data.setValue(Resource.noNetwork(null));
            return data;
        }

        if (mIdlingResource != null) {
            mIdlingResource.setIdle(false);
        }
        data.setValue(Resource.loading(null));
        // The count runs on its own task beside the data request, and a count of 12 is posted as
        // the string 12; the default executeCountPastCall throws, the exception is caught and no
        // count value is posted.
        mAppExecutors.getCachedExecutor().execute(() -> {
            try {
                final Resource<T> resource = Resource.countPast("" + executeCountPastCall());
                mAppExecutors.getMainThreadExecutor().execute(() -> {
                    data.setValue(resource);
                });
            } catch (Exception e) {
                // No result
            }
        });

        get(policy, new Callback<T>() {
            @Override
            public void onFailure(@NonNull DataError error) {
                if (mIdlingResource != null) {
                    mIdlingResource.setIdle(true);
                }
                if (error instanceof DataRequestCanceledError) {
                    data.setValue(Resource.canceled(null));
                } else {
                    data.setValue(Resource.error(error.getMessage(), null));
                }
            }

            @Override
            public void onSuccess(@NonNull T result) {
                // An empty list becomes noResults rather than success; any other value, including
                // non-list data, is posted as success.
                if ((result instanceof List) && ((List<?>) result).size() == 0) {
                    if (mIdlingResource != null) {
                        mIdlingResource.setIdle(true);
                    }
                    data.setValue(Resource.noResults(result));
                } else {
                    if (mIdlingResource != null) {
                        mIdlingResource.setIdle(true);
                    }
                    data.setValue(Resource.success(result));
                }

            }

            // Progress is not passed on to the LiveData.
            @Override
            public void onProgress(float progress) {

            }
        });

        return data;
    }

    public boolean isExpired() {
        // Last fetch at 1000 with a frequency of HALF_MINUTE (30000) makes the data expired from
        // 31001 on; the Features switch turns expiry off entirely.
        return !Features.INSTANCE.isExpirationDisabled()
                && System.currentTimeMillis() - getLastFetch() > getFetchFrequency();
    }

    /**
     * Resets the last fetch time so that the data is considered expired.
     */
    @MainThread
    public void invalidate() {
        // Storing 0 makes the age equal to the current time, which exceeds any fetch frequency
        // smaller than that.
        mPrefs.saveLong(getPreferenceIdentifier(), 0);
    }

    /**
     * Returns data, from a local load or a fresh fetch depending on the policy; in
     * {@link FetchPolicy#ALLOW} mode, fetches again when the data is expired.
     */
    @Nullable
    @WorkerThread
    public final T get(@NonNull FetchPolicy policy) throws DataError {
        // Read back through getFetchPolicy; replaced by DISALLOW on the local-only branch.
        mFetchPolicy = policy;
        // The Features switch takes precedence over both the policy and isDeletable.
        if (Features.INSTANCE.isFetchForced()) {
            // Always bypass local data
            return doFetch();
        } else if (policy == FetchPolicy.DISALLOW || !isDeletable()) {
            mFetchPolicy = FetchPolicy.DISALLOW;
            return doLoad(policy);
        } else if (policy == FetchPolicy.ALLOW) {
            // A non-expired ALLOW load can still fetch through onInvalidData when local data is
            // missing or invalid.
            return isExpired() ? doFetch() : doLoad(policy);
        } else if (policy == FetchPolicy.FORCE) {
            return doFetch();
        }

        // Reached for a null policy or any value not handled above.
        throw new IllegalArgumentException();
    }

    /**
     * Try to return data async, perform local load or fetch again data in {@link FetchPolicy#ALLOW} mode
     *
     * @param policy asking for fetching
     * @param callback to observe execution
     */
    @Deprecated
    @MainThread
    public final void get(@NonNull FetchPolicy policy, @NonNull Callback<T> callback) {
        // Ignored after a cancel, since mCanceled stays set.
        if (isCanceled()) {
            return;
        }

        // Replaces any earlier callback that is still waiting for a result.
        mCallback = NullSafe.requireNonNull(callback);
        mAppExecutors.getCachedExecutor().execute(() -> {
            try {
                final T result = get(policy);

                // A null result posts nothing, so the callback gets no reply.
                if (result != null) {
                    postSuccess(result);
                }
            } catch (IllegalArgumentException exception) {
                // Logged instead of reported; the callback is not called.
                Log.error(exception);
            } catch (DataError exception) {
                if (isRecoverable(exception)) {
                    postFailure(exception);
                }
            }
        });
    }

    /**
     * Cancels the current request.
     *
     * @param disallowInterrupt when {@code false}, the callback receives a
     *                          {@link DataRequestCanceledError}.
     */
    @Deprecated
    @MainThread
    public final synchronized void cancel(boolean disallowInterrupt) {
        // Acts only on the first cancel while a callback is pending; the failure goes to the
        // callback directly on the calling thread, not through the main-thread executor.
        if (!isCanceled() && mCallback != null) {
            mCanceled = true;
            cancelInternal(disallowInterrupt);
            if (!disallowInterrupt) {
                mCallback.onFailure(new DataRequestCanceledError());
            }
            cleanUp();
        }
    }

    public void inject(@Nullable T data) {
        // The fetch time is stamped even for null, so injecting null makes the stored data count
        // as fresh until the fetch frequency passes.
        if (data != null) {
            saveInternal(data);
        }
        setLastFetch();
    }

    /**
     * Returns the result count that {@link DataRepository#getLiveData(FetchPolicy)} posts as a
     * {@link Resource#countPast(String)} object.
     */
    @NonNull
    protected int executeCountPastCall() throws RemoteError {
        // Default for repositories that have no count; getLiveData catches this and posts no
        // count.
        throw new UnsupportedOperationException();
    }

    /**
     * Define the objects that retrieved values will be stored
     */
    public interface Cache<T> {

        /**
         * Cache searching
         */
        T get(@Nullable final Bundle queryParams);
    }

    /**
     * Async callback for auto fetch method
     */
    @Deprecated
    public interface Callback<T> {

        /**
         * Runs on the main thread when posted by postFailure, or on the thread calling cancel for
         * DataRequestCanceledError.
         */
        void onFailure(@NonNull final DataError exception);

        /**
         * percent lies between 0 and 1, as passed to progress.
         */
        void onProgress(final float percent);

        void onSuccess(@NonNull final T object);
    }
}
