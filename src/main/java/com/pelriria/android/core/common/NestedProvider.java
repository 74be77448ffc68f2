/*
 * Provider that forwards save, load, get and set to a replaceable delegate. With no delegate,
 * every call does nothing and get returns null.
 */
package com.pelriria.android.core.common;

import androidx.annotation.Nullable;

public class NestedProvider<T> implements Provider<T> {

    private Provider<T> delegate;

    @Override
    public void save() {
        if (delegate != null) {
            delegate.save();
        }
    }

    public void setDelegate(@Nullable final Provider<T> pProvider) {
        // Replacing the delegate does not save the previous one.
        delegate = pProvider;
    }

    @Override
    public void load(final boolean pWait) {
        if (delegate != null) {
            delegate.load(pWait);
        }
    }

    @Nullable
    @Override
    public T get() {
        return (delegate != null) ? delegate.get() : null;
    }

    @Override
    public void set(@Nullable final T pData) {
        if (delegate != null) {
            delegate.set(pData);
        }
    }
}
