/*
 * Gives Room access to the country table: a list sorted by name, single-row lookups by remote id,
 * code, cca3 or phone code observed as LiveData, inserts, and an existence check.
 */
package com.pelriria.android.core.data.api.local.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.pelriria.android.core.data.api.local.room.entity.Country

@Dao
interface CountryDao {
    @Query(value = "SELECT * FROM country ORDER BY name ASC")
    fun getAll() : LiveData<List<Country>?>

    /**
     * With no conflict strategy Room aborts, so inserting a country whose primary key already
     * exists throws.
     */
    @Insert
    suspend fun insertAll(countries : List<Country>)

    @Insert
    suspend fun insert(country: Country)

    @Query(value = "SELECT * FROM country WHERE remoteId = :remoteId")
    fun findByRemoteId(remoteId : String) : LiveData<Country?>

    @Query(value = "SELECT * FROM country WHERE code = :code")
    fun findByCode(code : String) : LiveData<Country?>

    @Query(value = "SELECT * FROM country WHERE cca3 = :cca3")
    fun findByCca3(cca3 : String) : LiveData<Country?>

    @Query(value = "SELECT * FROM country WHERE phone_code = :phoneCode")
    fun findByPhoneCode(phoneCode : String) : LiveData<Country?>

    /**
     * This is neither suspend nor LiveData, so it runs on the calling thread, which Room refuses
     * on the main thread by default.
     */
    @Query(value = "SELECT EXISTS (SELECT 1 FROM country)")
    fun hasCountries() : Boolean
}
