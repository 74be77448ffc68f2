/*
 * Delivers the list of stations to an onResult callback, which by default does nothing.
 */
package com.garrelor.carsharing.domain.repository

import com.garrelor.carsharing.domain.model.Station
import com.pelriria.android.basic.core.Result

interface StationRepository {

    fun getStations(onResult: (Result<List<Station>>) -> Unit = {})
}
