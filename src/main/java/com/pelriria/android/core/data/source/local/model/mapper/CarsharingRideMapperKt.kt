/*
 * Converts a car-sharing ride and its report log between the local and data models. A ride copies
 * its status, parking and reward details and converts its locations, report log and user credits
 * with their own converters. Report logs copy date, status and token, and the list versions map
 * each element in order.
 */
@file:JvmName("CarsharingRideMapperKt")

package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.source.local.model.CarsharingRide
import com.pelriria.android.core.data.source.local.model.ReportLog
import com.pelriria.android.core.data.model.CarsharingRide as CarsharingRideModel
import com.pelriria.android.core.data.model.ReportLog as ReportLogModel

/**
 * The remote id is passed to the data model's constructor; the other fields are set afterwards.
 */
fun CarsharingRide.toDataModel() = CarsharingRideModel(remoteId = remoteId).also { target ->
    target.isStartInformationShown = isStartInformationShown
    target.rewardZone = rewardZone
    target.lastLocation = lastLocation?.toDataModel()
    target.parkDate = parkDate
    target.parkLocation = parkLocation?.toDataModel()
    target.reportLog = reportLog?.toDataModel()
    target.status = status
    target.userCredits = userCredits?.toDataModel()
}

fun CarsharingRideModel.toLocalModel() = CarsharingRide().also { target ->
    target.remoteId = remoteId.toString()
    target.isStartInformationShown = isStartInformationShown
    target.rewardZone = rewardZone
    target.lastLocation = lastLocation?.toLocalModel()
    target.parkDate = parkDate
    target.parkLocation = parkLocation?.toLocalModel()
    target.reportLog = reportLog?.toLocalModel()
    target.status = status
    target.userCredits = userCredits?.toLocalModel()
}

fun ReportLog.toDataModel() = ReportLogModel().also { target ->
    target.date = date
    target.status = status
    target.token = token
}

fun ReportLogModel.toLocalModel() = ReportLog().also { target ->
    target.date = date
    target.status = status
    target.token = token
}

/**
 * An empty list maps to an empty list.
 */
fun List<ReportLog>.toDataModel(): List<ReportLogModel> = this.map { it.toDataModel() }

fun List<ReportLogModel>.toLocalModel(): List<ReportLog> = this.map { it.toLocalModel() }
