/*
 * Converts a status log entry, which holds only a date and a status, between the local and data
 * models, one entry or a list at a time, copying both values unchanged.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.source.local.model.StatusLog

fun StatusLog.toDataModel() = com.pelriria.android.core.data.model.StatusLog().also {
    it.date = this.date
    it.status = this.status
}

fun com.pelriria.android.core.data.model.StatusLog.toLocalModel() = StatusLog().also {
    it.date = this.date
    it.status = this.status
}

fun List<StatusLog>.toDataModel() = this.map { it.toDataModel() }
fun List<com.pelriria.android.core.data.model.StatusLog>.toLocalModel() = this.map { it.toLocalModel() }
