/*
 * Adapts a Retrofit Call into a LiveData that sends the request lazily and carries its outcome as
 * an ApiResponse. adapt builds an anonymous LiveData that owns the call and enqueues it from its
 * override l. Both Retrofit callbacks wrap their result in a RetrofitResponse and hand it to n.
 * responseType returns the Type given to the constructor, which Retrofit uses to choose how to
 * convert the body into R.
 */
package com.pelriria.android.core.data.api.remote.common;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @param <R> the value type expected to be emitted by the {@link Call} when it completes.
 */
public class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<ApiResponse<R>>> {
    private final Type responseType;

    public LiveDataCallAdapter(@NonNull final Type pResponseType) {
        this.responseType = pResponseType;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<R>> adapt(@NonNull final Call<R> call) {
        return new LiveData<ApiResponse<R>>() {
            // Guards the single enqueue: a Retrofit Call can only be executed once, so later runs
            // of l on the same LiveData must not enqueue it again.
            private final AtomicBoolean called = new AtomicBoolean(false);

            @Override
            protected void l() {
                super.l();
                if (called.compareAndSet(false, true)) {
                    call.enqueue(new Callback<R>() {
                        @Override
                        public void onFailure(@NonNull final Call<R> pCall, @NonNull final Throwable pThrowable) {
                            // A transport failure becomes a RetrofitResponse with code 500 and the
                            // exception's message.
                            n(new RetrofitResponse<>(pThrowable));
                        }

                        @Override
                        public void onResponse(@NonNull final Call<R> pCall, @NonNull final Response<R> pResponse) {
                            n(new RetrofitResponse<>(pResponse));
                        }
                    });
                }
            }
        };
    }

    @NonNull
    @Override
    public Type responseType() {
        return responseType;
    }
}
