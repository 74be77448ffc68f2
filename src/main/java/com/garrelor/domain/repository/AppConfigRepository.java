package com.garrelor.domain.repository;

import com.garrelor.domain.model.AppConfig;
import com.garrelor.kotlin.functional.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AppConfigRepository {
    @Nullable
    Object getAppConfig(@NotNull Continuation<? super Result<AppConfig>> continuation);

    /**
     * Refresh yields no config and no Result; read the updated value with getAppConfig.
     */
    @Nullable
    Object refreshAppConfig(@NotNull Continuation<? super Unit> continuation);
}
