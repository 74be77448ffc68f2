/*
 * Parcelable Model bundling a carsharing trip's status, report logs, last parking time and
 * locations, and user credits.
 */
package com.pelriria.android.core.domain.model

import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarsharingTrip(
    val status: String,
    val reportLogs: List<ReportLog>,
    val lastParkAt: Date,
    val lastLocation: Location,
    val lastParkLocation: Location,
    val isStartInfoShown: Boolean,
    val userCredits: Price
) : Model
