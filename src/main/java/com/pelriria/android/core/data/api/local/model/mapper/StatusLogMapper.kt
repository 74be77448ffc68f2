/*
 * Copies status log entries, each a date and a status, between the local and data models, either
 * one at a time or as lists mapped element by element in order.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.model.StatusLog
import com.pelriria.android.core.data.api.local.model.StatusLog as LocalStatusLog

fun LocalStatusLog.toDataModel() = StatusLog().also {
    it.date = date
    it.status = status
}

fun StatusLog.toLocalModel() = LocalStatusLog().also {
    it.date = date
    it.status = status
}

fun List<LocalStatusLog>.toDataModel() = this.map { it.toDataModel() }
fun List<StatusLog>.toLocalModel()= this.map { it.toLocalModel() }
