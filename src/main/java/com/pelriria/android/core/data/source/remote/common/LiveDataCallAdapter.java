/*
 * Adapts a Retrofit Call into a LiveData of ApiResponse that starts the request only when it first
 * gains an active observer. The outcome, either a response or a failure, is wrapped in a
 * RetrofitResponse and posted as the LiveData's single value, so observers get one result type for
 * both cases.
 */
package com.pelriria.android.core.data.source.remote.common;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adapts a Retrofit call into a LiveData that enqueues the call once, on first activation.
 */
public class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<ApiResponse<R>>> {

    private final Type mResponseType;

    public LiveDataCallAdapter(@NonNull Type pResponseType){
        mResponseType = pResponseType;
    }

    @NonNull
    @Override
    public Type responseType() {
        return mResponseType;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<R>> adapt(@NonNull final Call<R> pCall) {
        return new LiveData<ApiResponse<R>>() {
            // Per-LiveData guard: compareAndSet lets only the first activation enqueue, so a later
            // re-activation never reuses the call, which Retrofit forbids.
            private final AtomicBoolean mStarted = new AtomicBoolean(false);

            @Override
            protected void onActive() {
                super.onActive();
                if (mStarted.compareAndSet(false, true)) {
                    pCall.enqueue(new Callback<R>() {
                        @Override
                        public void onResponse(@NonNull Call<R> call, @NonNull Response<R> response) {
                            ApiResponse<R> result = new RetrofitResponse<>(response);
                            // postValue is used because it is safe from any thread.
                            postValue(result);
                        }

                        @Override
                        public void onFailure(@NonNull Call<R> call, @NonNull Throwable throwable) {
                            // Network or conversion failures become an ApiResponse too, so
                            // observers need no separate error path.
                            ApiResponse<R> result = new RetrofitResponse<>(throwable);
                            postValue(result);
                        }
                    });
                }
            }
        };
    }
}
