/*
 * Maps an RMeetingPlace to an Appointment, copying date, timezone and spot details.
 */
package com.pelriria.android.core.data.api.remote.model

import com.pelriria.android.core.data.model.Appointment
import com.pelriria.android.core.data.model.Spot

fun RMeetingPlace.toAppointment(): Appointment {
        val appointment = Appointment()
        appointment.date = date
        // A Spot is always attached, so a null source spot leaves its fields null.
        val spot = Spot()
        spot.latitude = this.spot?.latitude
        spot.longitude = this.spot?.longitude
        spot.name = this.spot?.name

        appointment.spot = spot
        appointment.timezone = timezone
        return appointment
}
