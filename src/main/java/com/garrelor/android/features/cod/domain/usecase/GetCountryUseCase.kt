package com.garrelor.android.features.cod.domain.usecase

import com.pelriria.android.core.PhoneExt
import com.pelriria.android.core.data.repository.CountriesRepository
import com.pelriria.android.core.data.source.local.room.entity.Country

class GetCountryUseCase(
    private val repository: CountriesRepository
) {
    /**
     * This function is used to find a country by phone number.
     *
     * @param phone
     * The phone number (with country code prefix.)
     * We'll try to extract the country code from the phone.
     * @return A [Country]
     */
    suspend fun getCountryByPhone(phone: String): Country? {
        var outCountry: Country? = null

        // Both codes must be found in the phone; if either is null, null is returned without a
        // repository call.
        val countryCode = PhoneExt.getCountryCode(phone)
        if (countryCode != null) {
            // Only the region code is used for the lookup; the country code just gates it.
            val regionCode = PhoneExt.getRegionCode(phone)
            if (regionCode != null) {
                outCountry = repository.getCountryByCode(regionCode)
            }
        }

        return outCountry
    }

    /**
     * This function is used to find a country knowing the country code
     * @param countryCode
     * The country code to look up.
     * @return A [Country]
     */
    suspend fun findCountry(countryCode: String?): Country? {
        // A null code is passed to the repository as it is.
        return repository.getCountryByCode(countryCode)
    }
}
