/*
 * Parcelable valet settings: the meeting point choices, the selected point, a phone number and an
 * enabled flag.
 */
package com.pelriria.android.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Nothing here checks that selectedMeetingPoint appears in meetingPoints.
 */
@Parcelize
data class AppointmentValet(
    val meetingPoints: List<String>,
    val selectedMeetingPoint: String,
    val phoneNumber: String,
    val enabled: Boolean
) : Model, Parcelable
