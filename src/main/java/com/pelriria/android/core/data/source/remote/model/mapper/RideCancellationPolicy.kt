/*
 * Maps ride cancellation policies between the remote and data models, copying the description and
 * converting the from, to and total price objects through their own mappers. Each call creates a
 * new target object, leaves the source untouched and keeps null nested values as null. The list
 * functions keep element order, and an empty list maps to an empty list.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.RideCancellationPolicy
import com.pelriria.android.core.data.source.remote.model.RideCancellationPolicy as RemoteRideCancellationPolicy

/*** Data models */
fun RemoteRideCancellationPolicy.toDataModel(): RideCancellationPolicy
{
	val cancellationPolicy = RideCancellationPolicy()

	cancellationPolicy.description = this.description
	cancellationPolicy.from = this.from?.toDataModel()
	cancellationPolicy.priceTotal = this.priceTotal?.toDataModel()
	cancellationPolicy.to = this.to?.toDataModel()

	return cancellationPolicy
}

fun List<RemoteRideCancellationPolicy>.toDataModel(): List<RideCancellationPolicy> = map { it.toDataModel() }

/*** Remote models */
fun RideCancellationPolicy.toRemoteModel(): RemoteRideCancellationPolicy
{
	val cancellationPolicy = RemoteRideCancellationPolicy()

	cancellationPolicy.description = this.description
	cancellationPolicy.from = this.from?.toRemoteModel()
	cancellationPolicy.priceTotal = this.priceTotal?.toRemoteModel()
	cancellationPolicy.to = this.to?.toRemoteModel()

	return cancellationPolicy
}

fun List<RideCancellationPolicy>.toRemoteModel(): List<RemoteRideCancellationPolicy> = map { it.toRemoteModel() }
