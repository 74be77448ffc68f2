/*
 * Common read-only view of a remote call's outcome: status code, success flag, body, error message
 * and next page number.
 */
package com.pelriria.android.core.data.api.remote.common;

import androidx.annotation.Nullable;

public interface ApiResponse<T> {
    @Nullable
    String getMessage();

    Integer getNextPage();

    int getCode();

    boolean isSuccessful();

    @Nullable
    T getBody();
}
