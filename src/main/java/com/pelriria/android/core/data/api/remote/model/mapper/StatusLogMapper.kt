/*
 * Copies a status log's date and status between the remote and data models, building a new object
 * each time. The list forms convert element by element and keep the order.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.model.StatusLog

fun com.pelriria.android.core.data.api.remote.model.StatusLog.toDataModel() = StatusLog().also {
    it.date = date
    it.status = status
}

fun StatusLog.toRemoteModel() = com.pelriria.android.core.data.api.remote.model.StatusLog().also {
    it.date = date
    it.status = status
}

fun List<com.pelriria.android.core.data.api.remote.model.StatusLog>.toDataModel(): List<StatusLog> = map { it.toDataModel() }

fun List<StatusLog>.toRemoteModel(): List<com.pelriria.android.core.data.api.remote.model.StatusLog> = map { it.toRemoteModel() }
