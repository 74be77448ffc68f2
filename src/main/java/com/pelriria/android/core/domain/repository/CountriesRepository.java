/*
 * Declares country lookups by code, either once with a possibly null result, or as LiveData that
 * observes a country by code or by name.
 */
package com.pelriria.android.core.domain.repository;

import androidx.lifecycle.LiveData;

import com.pelriria.android.core.data.source.local.room.entity.Country;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CountriesRepository {
    @Nullable
    public Country getCountryByCode(@Nullable final String code);

    @NotNull
    public LiveData<Country> observeCountry(@Nullable final String code);

    @NotNull
    public LiveData<Country> observeCountryByName(@Nullable final String name);
}
