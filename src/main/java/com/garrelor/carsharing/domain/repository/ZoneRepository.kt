/*
 * Returns the zones for a given Carsharing as a Result, through a single non-suspending call.
 */
package com.garrelor.carsharing.domain.repository

import com.pelriria.android.basic.core.Result
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Zone

interface ZoneRepository {

    fun getZones(carsharing: Carsharing): Result<List<Zone>>
}
