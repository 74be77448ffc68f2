package com.garrelor.carsharing.ui.carsharing

import android.app.PendingIntent

import com.pelriria.android.core.data.model.Carsharing

/**
 * Interface to develop to communicate with a VuBox device.
 */
interface IVuBoxService {
    /**
     * pendingIntent defaults to null, so callers may omit it.
     */
    fun command(carsharing: Carsharing, pendingIntent: PendingIntent? = null)
    fun release()
}
