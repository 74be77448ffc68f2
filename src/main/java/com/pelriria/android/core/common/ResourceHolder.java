/*
 * Value holder that triggers a fetch each time a value is set, reusing the last policy and
 * arguments given to setFetchArgs.
 */
package com.pelriria.android.core.common;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.data.source.common.FetchPolicy;

///////////////////////////////////////////////////////////////////////////
// Abstract
///////////////////////////////////////////////////////////////////////////

public abstract class ResourceHolder<T> extends BaseResourceHolder<T> {
    /**
     * Set by setFetchArgs. Until that call, setValue passes a null policy to fetchData.
     */
    private FetchPolicy fetchPolicy;
    private Bundle arguments;

    @Override
    public final void setValue(@Nullable T data) {
        super.setValue(data);
        // The fetch follows the superclass store and uses whatever pair setFetchArgs last saved.
        fetchData(fetchPolicy, arguments);
    }

    public abstract void fetchData(@NonNull FetchPolicy policy, @Nullable Bundle arguments);

    @CallSuper
    public void setFetchArgs(@NonNull final FetchPolicy policy, @Nullable final Bundle args) {
        // Only saves the pair; no fetch happens until the next setValue. Overrides must call
        // super, or the pair is not kept.
        this.fetchPolicy = policy;
        this.arguments = args;
    }
}
