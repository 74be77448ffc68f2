/*
 * Declares Room queries over the country table. It covers inserts of one Country or a list, and
 * lookups by cca3, code, remoteId or phone_code, returned either as LiveData or through a suspend
 * continuation. It also has an emptiness check and a list of all rows sorted by name.
 */
package com.pelriria.android.core.data.source.local.room;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.pelriria.android.core.data.source.local.room.entity.Country;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface CountryDao {

    /**
     * Uses Room's default ABORT strategy, so inserting a row whose key already exists fails
     * instead of replacing it.
     */
    @Insert
    Object insert(@NotNull Country country, @NotNull Continuation<? super Unit> cont);

    @Query("SELECT * FROM country WHERE cca3 = :cca3")
    @NotNull LiveData<Country> getCountryByCca3LiveData(@NotNull final String cca3);

    @Query("SELECT * FROM country WHERE cca3 = :cca3")
    Object getCountryByCca3(@NotNull final String cca3, @NotNull Continuation<? super Country> cont);

    @Query("SELECT * FROM country WHERE code = :code")
    @NotNull LiveData<Country> getCountryByCodeLiveData(@NotNull final String code);

    @Query("SELECT * FROM country WHERE code = :code")
    Object getCountryByCode(@NotNull final String code, @NotNull Continuation<? super Country> cont);

    @NotNull
    @Query("SELECT * FROM country WHERE remoteId = :remoteId")
    LiveData<Country> findCountryRemoteId(@NotNull final String remoteId);

    @NotNull
    @Query("SELECT * FROM country WHERE phone_code = :phoneCode")
    LiveData<Country> findCountryByPhone(@NotNull final String phoneCode);

    /**
     * A plain blocking call, not suspend-style, so it runs on the calling thread; EXISTS returns
     * true as soon as one row is found.
     */
    @Query("SELECT EXISTS (SELECT 1 FROM country)")
    boolean isPopulated();

    /**
     * Inserts the whole list in one call; one conflicting row makes the call fail under the
     * default strategy.
     */
    @Insert
    Object insertCountries(@NotNull List<Country> countries, @NotNull Continuation<? super Unit> cont);

    /**
     * Re-queries and emits the full sorted list again each time the country table changes.
     */
    @Query("SELECT * FROM country ORDER BY name ASC")
    @NotNull LiveData<List<Country>> loadAllCountries();
}
