package com.garrelor.android.features.carsharing.domain.repository;

import com.garrelor.kotlin.functional.Result;
import com.pelriria.android.core.data.model.City;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Repository containing information about cities.
 */
public interface CityRepository {
    /**
     * Suspending call. The Result reaches the Continuation, and the return value may be a
     * suspension marker, hence Object and nullable.
     */
    @Nullable
    Object getCities(@NotNull Continuation<? super Result<? extends List<City>>> continuation);
}
