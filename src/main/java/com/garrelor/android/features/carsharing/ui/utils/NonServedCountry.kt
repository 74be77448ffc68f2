package com.garrelor.android.features.carsharing.ui.utils

import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.core.data.repository.CountriesRepository
import com.pelriria.android.map.geocode.data.source.remote.service.GeoService
import org.koin.core.context.GlobalContext

/**
 * True when the position lies in a country of the app's country list that is switched off
 * (Country.enabled false). A null position, a failed reverse geocode, or a country list not loaded
 * yet counts as served.
 */
fun LatLng?.isNonServedCountry(): Boolean {
    val position = this ?: return false
    val countryCode = GlobalContext.get().get<GeoService>().getCountryCode(position) ?: return false
    return GlobalContext.get().get<CountriesRepository>().getCountryByCode(countryCode)?.enabled == false
}
