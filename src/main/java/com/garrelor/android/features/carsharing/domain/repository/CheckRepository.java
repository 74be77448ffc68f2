/*
 * Declares one operation that takes a provider string, a token and a Check entity and returns a
 * Carsharing wrapped in a Result.
 */
package com.garrelor.android.features.carsharing.domain.repository;

import com.garrelor.kotlin.functional.Result;
import com.pelriria.android.core.data.model.Carsharing;
import com.pelriria.android.core.data.source.local.room.entity.Check;

import org.jetbrains.annotations.NotNull;

public interface CheckRepository {
    @NotNull
    Result<Carsharing> check(@NotNull String serviceProv, @NotNull String token, @NotNull Check check);
}
