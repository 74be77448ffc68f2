/*
 * Builds LiveData that runs a blocking operation on an executor once, the first time it gains an
 * active observer, and posts either the adapted result or the adapted exception.
 * DataAdapterFactory decides the posted value: NoAdapterFactory passes results through and turns
 * failures into null, while ApiResponseAdapter wraps a Retrofit Response or exception in
 * RetrofitResponse. createApiLiveData runs a Retrofit Call synchronously on the executor through
 * execute.
 */
package com.pelriria.android.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.pelriria.android.core.data.api.remote.common.ApiResponse;
import com.pelriria.android.core.data.api.remote.common.RetrofitResponse;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.Response;

public final class Lifecycles {

    private Lifecycles() { }

    @NonNull
    public static <T, A> LiveData<A> createAdaptedLiveData(
            @NonNull final Executor pExecutor,
            @NonNull final DataAdapterFactory<T, A>  pAdapterFactory,
            @NonNull final Callable<T> pOperation) {
        return new LiveData<A>() {
            // The compare-and-set lets exactly one activation start the load, even if observers
            // leave and return; the posted value is kept and never refetched.
            private final AtomicBoolean loadStarted = new AtomicBoolean(false)
                    ;

            // Runs on the executor thread, so it uses postValue rather than setValue; an exception
            // thrown by adaptData is caught too and reported through adaptError.
            private void fetchData(
                    final DataAdapterFactory<T, A> pAdapterFactory,
                    final Callable<T> pOperation) {
                try {
                    final T t = pOperation.call();
                    postValue(pAdapterFactory.adaptData(t));
                } catch (final Exception e) {
                    postValue(pAdapterFactory.adaptError(e));
                }
            }

            @Override
            protected void onActive() {
                super.onActive();
                // Load only once, on the first activation.
                if (loadStarted.compareAndSet(false, true)) {
                    pExecutor.execute(() -> fetchData(pAdapterFactory, pOperation));
                }
            }
        };
    }

    @NonNull
    public static <T> LiveData<T> createLiveData(
            @NonNull final Executor pExecutor,
            @NonNull final Callable<T> pOperation) {
        return createAdaptedLiveData(pExecutor, new NoAdapterFactory<>(), pOperation);
    }

    @NonNull
    public static <T> LiveData<ApiResponse<T>> createApiLiveData(
            @NonNull final Executor pExecutor,
            @NonNull final Call<T> pCall) {
        // A Retrofit Call can be executed only once, which the single-load guard respects for each
        // LiveData built here.
        return createAdaptedLiveData(pExecutor, new ApiResponseAdapter<>(), pCall::execute);
    }

    private static class NoAdapterFactory<T> implements DataAdapterFactory<T, T> {

        @Override
        @Nullable
        public T adaptError(
                @NonNull final Exception pException) {
            // Failures reach observers of createLiveData as a null value, with the exception
            // dropped.
            return null;
        }

        @Override
        @NonNull
        public T adaptData(
                @NonNull final T pData) {
            return pData;
        }
    }

    private static class ApiResponseAdapter<T> implements DataAdapterFactory<Response<T>, ApiResponse<T>> {

        @Override
        @NonNull
        public ApiResponse<T> adaptError(
                @NonNull final Exception pException) {
            return new RetrofitResponse<>(pException);
        }

        @Override
        @NonNull
        public ApiResponse<T> adaptData(
                @NonNull final Response<T> pData) {
            return new RetrofitResponse<>(pData);
        }
    }

    public interface DataAdapterFactory<T, A> {

        @Nullable
        A adaptError(@NonNull final Exception pException);

        @NonNull
        A adaptData(@NonNull final T pData);
    }
}
