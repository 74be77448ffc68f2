package com.pelriria.android.core.common;

import androidx.annotation.Nullable;

/**
 * One nullable value of T with explicit save and load steps.
 */
public interface Provider<T>
{
    @Nullable
    T get();

    void set(@Nullable final T data);

    void save();

    void load(final boolean wait);
}
