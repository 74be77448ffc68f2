/*
 * Declares data access for Recommended entries. One entry is fetched by token and locale, or all
 * of them at once, each wrapped in a Result.
 */
package com.garrelor.android.features.rpr.domain.repository;

import com.garrelor.kotlin.functional.Result;
import com.pelriria.android.core.data.model.Recommended;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface RecommendedRepository {

    @NotNull
    Result<Recommended> getRecommended(@NotNull String token, @NotNull String locale);

    @NotNull
    Result<List<Recommended>> getAll();
}
