/*
 * Carries a carsharing trip's status, report logs, last parking time and places, start-info flag
 * and user credits.
 */
package com.garrelor.domain.model

import java.util.Date

data class CarsharingTrip(
    val status: String,
    val reportLogs: List<ReportLog>,
    val lastParkAt: Date,
    val lastLocation: Location,
    val lastParkLocation: Location,
    val isStartInfoShown: Boolean,
    val userCredits: Price,
) : Model
