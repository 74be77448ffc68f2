/*
 * Object that is handed a non-null provider of T and returns a boolean.
 */
package com.pelriria.android.core.common;

import androidx.annotation.NonNull;

public interface Consumer<T> {
    boolean consume(@NonNull Provider<T> provider);
}
