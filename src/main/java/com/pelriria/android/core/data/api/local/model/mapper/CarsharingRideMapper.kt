/*
 * Converts a carsharing ride and its report log between the local and data models. The data ride
 * gets remoteId through its constructor. The local ride receives remoteId in its string form.
 * Nested locations, report log and user credits are converted by their own mappers, and null
 * values stay null. List helpers map each report log in turn.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.CarsharingRide
import com.pelriria.android.core.data.api.local.model.ReportLog

fun CarsharingRide.toDataModel(): com.pelriria.android.core.data.model.CarsharingRide {
    return com.pelriria.android.core.data.model.CarsharingRide(
        remoteId = remoteId
    ).also {
        // The qualified this reads the flag from the source ride being converted, not from the new
        // object held in it.
        it.isStartInformationShown = this@toDataModel.isStartInformationShown
        it.lastLocation = lastLocation?.toDataModel()
        it.parkDate = parkDate
        it.parkLocation = parkLocation?.toDataModel()
        it.reportLog = reportLog?.toDataModel()
        it.status = status
        it.userCredits = userCredits?.toDataModel()
    }
}

fun com.pelriria.android.core.data.model.CarsharingRide.toLocalModel(): CarsharingRide {
    return CarsharingRide().also{
        // The id is stored as text on the local side, produced by toString.
        it.remoteId = remoteId.toString()
        it.isStartInformationShown = isStartInformationShown
        it.lastLocation = lastLocation?.toLocalModel()
        it.parkDate = parkDate
        it.parkLocation = parkLocation?.toLocalModel()
        it.reportLog = reportLog?.toLocalModel()
        it.status = status
        it.userCredits = userCredits?.toLocalModel()
    }
}

/**
 * Copies the date, status and token of a report log one field at a time; the reverse function
 * below copies the same three fields.
 */
fun ReportLog.toDataModel(): com.pelriria.android.core.data.model.ReportLog {
    return com.pelriria.android.core.data.model.ReportLog().also{
        it.date = date
        it.status = status
        it.token = token
    }
}

fun com.pelriria.android.core.data.model.ReportLog.toLocalModel(): ReportLog {
    return ReportLog().also{
        it.date = date
        it.status = status
        it.token = token
    }
}

/**
 * Output keeps the input's order and size, with one converted report log per element.
 */
fun List<ReportLog>.toDataModel(): List<com.pelriria.android.core.data.model.ReportLog> {
    return map { it.toDataModel() }
}

fun List<com.pelriria.android.core.data.model.ReportLog>.toLocalModel(): List<ReportLog> {
    return map{ it.toLocalModel() }
}
