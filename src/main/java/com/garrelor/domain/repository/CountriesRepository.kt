/*
 * Finds a Country by code, dial code or name, each of which may be null, and uses kotlin.Result
 * rather than the functional Result.
 */
package com.garrelor.domain.repository

import com.garrelor.domain.model.Country

import kotlin.Result

interface CountriesRepository {
    suspend fun getCountryByCode(code: String?): Result<Country>

    suspend fun getCountryByDialCode(dialCode: String?): Result<Country>

    suspend fun getCountryByName(name: String?): Result<Country>
}
