/*
 * Shuttle timing held by AppointmentShuttle.schedule: a type String plus an interval Time.
 */
package com.garrelor.domain.model

data class AppointmentShuttleSchedule(
    val type: String,
    val interval: Time
) : Model
