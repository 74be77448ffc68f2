/*
 * Maps a remote charge response into the app's Charge model, copying its timestamps, key and
 * status, and wrapping the start and end times in Appointment objects.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.Address
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.data.source.remote.model.RCar
import com.pelriria.android.core.data.source.remote.model.RSpot
import com.pelriria.android.core.data.source.remote.retrofit.api.ResponseCharge

/**
 * Throws a plain Exception when the response id is null, so callers must catch it; every other
 * missing field gets a null or default value instead.
 */
fun ResponseCharge.toCharge(): com.pelriria.android.core.data.model.Charge =
    com.pelriria.android.core.data.model.Charge(remoteId = this.id ?: throw Exception("Data invalid")).also { charge ->
        charge.created = this.created
        charge.modified = this.modified
        charge.key = this.key
        charge.status = this.status
        com.pelriria.android.core.data.model.Appointment().also { appointment ->
            appointment.date = this.from
            // Only the start appointment carries an address, taken from the charge point; it stays
            // null when the point or its address is absent.
            appointment.address = this.point?.address?.toAddress()
            charge.from = appointment
        }
        com.pelriria.android.core.data.model.Appointment().also { appointment ->
            appointment.date = this.to
            charge.to = appointment
        }
        charge.price = this.detail?.grandTotal?.toDataModel()
        // A missing station still yields a ChargeStation, with an empty id and a null name.
        charge.station = com.pelriria.android.core.data.model.ChargeStation(null, this.station?.id ?: "").also {
            it.name = this.station?.name
        }
        charge.energy = this.energy ?: 0.0
        charge.customer = this.customer?.toUserIdentity()
        // Duration stays unset when the response has none.
        this.duration?.let { rTime ->
            charge.duration = com.pelriria.android.core.data.model.Time().also { time ->
                time.value = rTime.value
                time.unit = rTime.unit
            }
        }
    }
