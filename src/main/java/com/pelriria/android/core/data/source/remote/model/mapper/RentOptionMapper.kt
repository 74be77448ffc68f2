/*
 * Converts rent options between the remote model and the data model in both directions, field by
 * field, with list versions that map each element in order. Each direction builds a fresh object
 * with the no-argument constructor and fills its mutable properties, and the source object is not
 * modified. Nested objects go through their own mappers only when present, so a null nested value
 * stays null instead of becoming an empty object.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.RentOption
import com.pelriria.android.core.data.source.remote.model.RentOption as RemoteRentOption

/*** Data models */
fun RemoteRentOption.toDataModel(): RentOption
{
	val rentOption = RentOption()

	rentOption.additionalData = this.additionalData
	rentOption.attachment = this.attachment?.toDataModel()
	rentOption.code = this.code
	rentOption.commission = this.commission
	rentOption.deposit = this.deposit?.toDataModel()
	rentOption.highlight = this.highlight
	// Falls back to the description when there is no information text
	rentOption.information = if (this.information?.isNotEmpty() == true) this.information else this.description
	rentOption.maxQuantity = this.maxQuantity
	rentOption.minQuantity = this.minQuantity
	rentOption.name = this.name
	rentOption.picture = this.picture?.toDataModel()
	rentOption.price = this.price?.toDataModel()
	rentOption.quantity = this.quantity
	rentOption.total = this.total?.toDataModel()
	rentOption.type = this.type
	rentOption.warning = this.warning

	return rentOption
}

fun List<RemoteRentOption>.toDataModel(): List<RentOption> = map { it.toDataModel() }

/*** Remote models */
fun RentOption.toRemoteModel(): RemoteRentOption
{
	val rentOption = RemoteRentOption()

	rentOption.additionalData = this.additionalData
	rentOption.attachment = this.attachment?.toRemoteModel()
	rentOption.code = this.code
	rentOption.commission = this.commission
	rentOption.deposit = this.deposit?.toRemoteModel()
	rentOption.highlight = this.highlight
	// Information is copied unchanged, so a description that toDataModel folded in is sent back as
	// information.
	rentOption.information = this.information
	rentOption.maxQuantity = this.maxQuantity
	rentOption.minQuantity = this.minQuantity
	rentOption.name = this.name
	rentOption.picture = this.picture?.toRemoteModel()
	rentOption.price = this.price?.toRemoteModel()
	rentOption.quantity = this.quantity
	rentOption.total = this.total?.toRemoteModel()
	rentOption.type = this.type
	rentOption.warning = this.warning

	return rentOption
}

fun List<RentOption>.toRemoteModel(): List<RemoteRentOption> = map { it.toRemoteModel() }
