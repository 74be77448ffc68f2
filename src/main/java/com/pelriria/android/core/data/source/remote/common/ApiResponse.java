package com.pelriria.android.core.data.source.remote.common;

import androidx.annotation.Nullable;

/**
 * Body and error message may be null, so check isSuccessful and null before reading either.
 */
public interface ApiResponse<T> {
    boolean isSuccessful();

    @Nullable
    T getBody();

    /**
     * Return the result code.
     */
    int getCode();

    /**
     * Return an error message or {@code null} if not any error is present.
     */
    @Nullable
    String getErrorMessage();

    /**
     * Return next page number or {@code null} if not any page is present.
     */
    Integer getNextPage();

}
