/*
 * Registers a Device token with a single suspend-style call. Its Result carries Unit, so only
 * success or failure is reported.
 */
package com.pelriria.android.core.data.repository.datasource;

import com.garrelor.kotlin.functional.Result;
import com.pelriria.android.core.data.model.Device;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DeviceDataSource {

    Object registerDeviceToken(
        @NotNull Device device,
        @NotNull final Continuation<? super Result<Unit>> continuation
    );
}
