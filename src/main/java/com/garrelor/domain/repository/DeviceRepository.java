package com.garrelor.domain.repository;

import com.garrelor.kotlin.functional.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DeviceRepository {
    /**
     * Both the device id and the token are required; success carries only Unit.
     */
    @Nullable
    Object registerDevice(@NotNull String deviceId, @NotNull String token, @NotNull Continuation<? super Result<Unit>> continuation);
}
