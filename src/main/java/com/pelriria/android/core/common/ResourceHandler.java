/*
 * Deprecated contract with three calls: signal that data loaded, mark ready, and fetch with a
 * policy and optional Bundle arguments.
 */
package com.pelriria.android.core.common;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.data.source.common.FetchPolicy;

@Deprecated
public interface ResourceHandler {
    void onDataLoaded();
    void markReady();
    void fetch(@NonNull FetchPolicy policy, @Nullable Bundle args);
}
