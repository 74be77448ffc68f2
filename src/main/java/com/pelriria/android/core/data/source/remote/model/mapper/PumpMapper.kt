/*
 * Turns a remote pump into a gas station pump, logging and returning null when physicalReference
 * is null or construction throws.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.data.model.GasStation
import com.pelriria.android.core.data.source.remote.model.BemoPump

fun BemoPump.toDataModel(): GasStation.Pump? {
    return try {
        GasStation.Pump(id, physicalReference!!)
    } catch (e: Exception) {
        Log.error(e)
        null
    }
}
