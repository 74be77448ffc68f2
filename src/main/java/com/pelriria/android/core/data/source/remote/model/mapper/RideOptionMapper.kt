/*
 * Maps ride options between the remote and data models field by field, with list variants that
 * convert each element in order. Both directions create the target with its no-argument
 * constructor and assign each property, so a field added to either model needs a line in both
 * functions to survive a round trip. Nested attachment, deposit, picture, price and total objects
 * are converted only when they are non-null.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.RideOption
import com.pelriria.android.core.data.source.remote.model.RideOption as RemoteRideOption

/*** Data models */
fun RemoteRideOption.toDataModel(): RideOption
{
	val rideOption = RideOption()

	rideOption.additionalData = this.additionalData
	rideOption.attachment = this.attachment?.toDataModel()
	rideOption.code = this.code
	rideOption.commission = this.commission
	rideOption.deposit = this.deposit?.toDataModel()
	rideOption.highlight = this.highlight
	// Unlike the rent option mapper, information is copied as is, with no fallback to the
	// description.
	rideOption.information = this.information
	rideOption.maxQuantity = this.maxQuantity
	rideOption.minQuantity = this.minQuantity
	rideOption.name = this.name
	rideOption.picture = this.picture?.toDataModel()
	rideOption.price = this.price?.toDataModel()
	rideOption.quantity = this.quantity
	rideOption.total = this.total?.toDataModel()
	rideOption.type = this.type
	rideOption.warning = this.warning

	return rideOption
}

fun List<RemoteRideOption>.toDataModel(): List<RideOption> = map { it.toDataModel() }

/*** Remote models */
fun RideOption.toRemoteModel(): RemoteRideOption
{
	val rideOption = RemoteRideOption()

	rideOption.additionalData = this.additionalData
	rideOption.attachment = this.attachment?.toRemoteModel()
	rideOption.code = this.code
	rideOption.commission = this.commission
	rideOption.deposit = this.deposit?.toRemoteModel()
	rideOption.highlight = this.highlight
	rideOption.information = this.information
	rideOption.maxQuantity = this.maxQuantity
	rideOption.minQuantity = this.minQuantity
	rideOption.name = this.name
	rideOption.picture = this.picture?.toRemoteModel()
	rideOption.price = this.price?.toRemoteModel()
	rideOption.quantity = this.quantity
	rideOption.total = this.total?.toRemoteModel()
	rideOption.type = this.type
	rideOption.warning = this.warning

	return rideOption
}

fun List<RideOption>.toRemoteModel(): List<RemoteRideOption> = map { it.toRemoteModel() }
