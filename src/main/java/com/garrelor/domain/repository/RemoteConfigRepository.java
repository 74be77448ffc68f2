package com.garrelor.domain.repository;

import com.garrelor.domain.model.RemoteConfigData;
import com.garrelor.kotlin.functional.Result;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RemoteConfigRepository {
    /**
     * Single suspending fetch; the outcome, including failure, comes back inside Result.
     */
    @Nullable
    Object getRemoteConfig(@NotNull Continuation<? super Result<RemoteConfigData>> continuation);
}
