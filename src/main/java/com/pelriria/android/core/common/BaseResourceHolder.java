package com.pelriria.android.core.common;

import androidx.annotation.Nullable;

/**
 * Plain mutable holder; the value may be null and starts null with the no-arg constructor.
 */
public class BaseResourceHolder<T> {

    private T value;

    public BaseResourceHolder() {
    }

    public BaseResourceHolder(T value) {
        this.value = value;
    }

    public final T getValue() {
        return value;
    }

    public void setValue(@Nullable final T value) {
        this.value = value;
    }
}
