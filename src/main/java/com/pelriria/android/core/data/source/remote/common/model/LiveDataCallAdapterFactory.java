/*
 * Retrofit offers each API method's return type to this factory. get unwraps
 * LiveData<ApiResponse<T>> two levels deep and passes T, the body type, to a new
 * LiveDataCallAdapter.
 */
package com.pelriria.android.core.data.source.remote.common.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.pelriria.android.core.data.source.remote.common.ApiResponse;
import com.pelriria.android.core.data.source.remote.common.LiveDataCallAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Lets API methods return {@code LiveData<ApiResponse<T>>}; any other return type is left to the
 * other call adapter factories.
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Nullable
    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        // Returning null tells Retrofit this factory does not handle the type, so it tries the
        // next registered factory.
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        // The one type argument of LiveData, e.g. ApiResponse<User> for
        // LiveData<ApiResponse<User>>; the upper bound also resolves a wildcard such as "?
        // extends".
        final Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(observableType) != ApiResponse.class) {
            throw new IllegalArgumentException("type must be an ApiResponse");
        }
        // A raw ApiResponse gives no body type, so it is refused with an exception when Retrofit
        // asks for the method's adapter.
        if (!(observableType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("ApiResponse must be parameterized");
        }
        // For LiveData<ApiResponse<User>> this is User, the type given to the adapter.
        final Type bodyType = getParameterUpperBound(0, (ParameterizedType) observableType);
        return new LiveDataCallAdapter<>(bodyType);
    }
}
