package com.garrelor.domain.repository;

import com.garrelor.domain.model.Country;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every lookup accepts a null key and returns kotlin.Result, not the project Result type used by
 * the other repositories.
 */
public interface CountriesRepository {
    @Nullable
    Object getCountryByCode(@Nullable String code, @NotNull Continuation<? super Result<Country>> continuation);

    @Nullable
    Object getCountryByDialCode(@Nullable String dialCode, @NotNull Continuation<? super Result<Country>> continuation);

    @Nullable
    Object getCountryByName(@Nullable String name, @NotNull Continuation<? super Result<Country>> continuation);
}
