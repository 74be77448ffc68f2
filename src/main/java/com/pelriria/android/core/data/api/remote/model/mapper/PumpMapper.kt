/*
 * Turns a BemoPump into a GasStation.Pump, or null when conversion throws; a missing
 * physicalReference fails the !! check, is logged through Logs.recordException, and yields null.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.Logs
import com.pelriria.android.core.data.api.remote.model.BemoPump
import com.pelriria.android.core.data.model.GasStation

internal fun BemoPump.toDataModel(): GasStation.Pump? {
    return try {
        GasStation.Pump(
            id = id,
            physicalReference = physicalReference!!
        )
    } catch (e: Exception) {
        Logs.recordException(e)
        return null
    }
}
