/*
 * Shuttle details held by Appointment.shuttle: people count, trip time, schedule, phone and
 * enabled flag.
 */
package com.garrelor.domain.model

data class AppointmentShuttle(
    val people: Int,
    val duration: Time,
    val schedule: AppointmentShuttleSchedule,
    val phoneNumber: String,
    val enabled: Boolean
) : Model
