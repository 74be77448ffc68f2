/*
 * Parcelable model pairing a schedule type string with its interval Time.
 */
package com.pelriria.android.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppointmentShuttleSchedule(
    val type: String,
    val interval: Time
) : Model, Parcelable
