/*
 * Looks up countries through the Room DAO in three ways: synchronous reads from one cached
 * LiveData list, observable LiveData per query, and suspend one-shot queries. Every lookup by code
 * uses the same rule: a three-character input is matched against cca3, and any other length is
 * matched against code.
 */
package com.pelriria.android.core.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelriria.android.core.data.source.local.room.CountryDao
import com.pelriria.android.core.data.source.local.room.entity.Country

class CountriesRepository(
    private val countryDao: CountryDao
) : com.pelriria.android.core.domain.repository.CountriesRepository {

    /**
     * Room leaves value null until it delivers a result, and getCountryByCode returns null until
     * then.
     */
    private val allCountries: LiveData<List<Country>> = countryDao.loadAllCountries()

    override fun getCountryByCode(code: String?): Country? {
        if (code == null) {
            return null
        }

        if (allCountries.value == null) {
            return null
        }

        // Matching ignores case, so "fra" finds a country by cca3 while "FR" finds one by code.
        return if (code.length == 3) {
            allCountries.value?.firstOrNull { it.cca3.equals(code, true) }
        } else {
            allCountries.value?.firstOrNull { it.code.equals(code, true) }
        }
    }

    override fun observeCountry(phone: String?): LiveData<Country> {
        // A null phone gives a fresh MutableLiveData that never emits.
        return phone?.let {
            countryDao.findCountryByPhone(it)
        } ?: MutableLiveData()
    }

    override fun observeCountryByName(name: String?): LiveData<Country> {
        return name?.let {
            if (it.length == 3) {
                countryDao.getCountryByCca3LiveData(it)
            } else {
                countryDao.getCountryByCodeLiveData(it)
            }
        } ?: MutableLiveData()
    }

    /**
     * Queries the DAO directly instead of the cached list, so it works before allCountries has
     * loaded.
     */
    suspend fun getCountry(code: String?): Country? {
        if (code == null) {
            return null
        }

        return if (code.length == 3) {
            countryDao.getCountryByCca3(code)
        } else {
            countryDao.getCountryByCode(code)
        }
    }

    fun getAllCountries() = allCountries

    fun getCountryDao() = countryDao
}
