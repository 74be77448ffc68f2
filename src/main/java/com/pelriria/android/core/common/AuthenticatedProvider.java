/*
 * Provider that can also supply an authentication token, which may be null.
 */
package com.pelriria.android.core.common;

import androidx.annotation.Nullable;

public interface AuthenticatedProvider<T> extends Provider<T> {
    @Nullable
    String getAuthToken();
}
