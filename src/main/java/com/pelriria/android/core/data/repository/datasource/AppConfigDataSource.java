/*
 * Reads, saves and clears a stored AppConfig through suspend-style methods. get and save yield an
 * AppConfig in their Result, while deleteAll yields Result<Unit>, which reports only success or
 * failure.
 */
package com.pelriria.android.core.data.repository.datasource;

import com.garrelor.kotlin.functional.Result;
import com.pelriria.android.core.data.model.AppConfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AppConfigDataSource {

    Object get(@NotNull final Continuation<? super Result<AppConfig>> continuation);

    Object save(
        @NotNull AppConfig appConfig,
        @NotNull final Continuation<? super Result<AppConfig>> continuation
    );

    Object deleteAll(@NotNull final Continuation<? super Result<Unit>> continuation);
}
