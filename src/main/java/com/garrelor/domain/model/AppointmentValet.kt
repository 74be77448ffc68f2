/*
 * Valet details held by Appointment.valet; the selected meeting point is a separate String beside
 * the list.
 */
package com.garrelor.domain.model

data class AppointmentValet(
    val meetingPoints: List<String>,
    val selectedMeetingPoint: String,
    val phoneNumber: String,
    val enabled: Boolean
) : Model
