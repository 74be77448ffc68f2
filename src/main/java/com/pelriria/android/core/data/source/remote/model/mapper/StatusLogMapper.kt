/*
 * Converts status log entries, each a date and a status, between the remote and data models,
 * singly or as lists. The values are assigned directly, so the date and status types must be
 * assignable in both directions, and list mapping keeps element order.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.StatusLog
import com.pelriria.android.core.data.source.remote.model.StatusLog as RemoteStatusLog

/*** Data models */
fun RemoteStatusLog.toDataModel(): StatusLog
{
	val statusLog = StatusLog()

	statusLog.date = this.date
	statusLog.status = this.status

	return statusLog
}

fun List<RemoteStatusLog>.toDataModel(): List<StatusLog> = map { it.toDataModel() }

/*** Remote models */
fun StatusLog.toRemoteModel(): RemoteStatusLog
{
	val statusLog = RemoteStatusLog()

	statusLog.date = this.date
	statusLog.status = this.status

	return statusLog
}

fun List<StatusLog>.toRemoteModel(): List<RemoteStatusLog> = map { it.toRemoteModel() }
