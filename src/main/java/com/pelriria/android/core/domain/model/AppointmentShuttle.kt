/*
 * Holds an appointment's shuttle details as an immutable data class that Parcelize lets pass
 * between Android components.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class AppointmentShuttle(
    val people: Int,
    val duration: Time,
    val schedule: AppointmentShuttleSchedule,
    val phoneNumber: String,
    val enabled: Boolean
) : Model
