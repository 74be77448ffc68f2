/*
 * Maps a remote meeting place onto a new Appointment by copying its date, its timezone and its
 * spot fields.
 */
package com.pelriria.android.core.data.source.remote.model

import com.pelriria.android.core.data.model.Appointment
import com.pelriria.android.core.data.model.Spot

fun RMeetingPlace.toAppointment(): Appointment = Appointment().also { appointment ->
    appointment.date = date
    // A null spot still gives a Spot, with every field set to null.
    appointment.spot = Spot().also { place ->
        place.latitude = spot?.latitude
        place.longitude = spot?.longitude
        place.name = spot?.name
        place.country = spot?.country
    }
    appointment.timezone = timezone
}
