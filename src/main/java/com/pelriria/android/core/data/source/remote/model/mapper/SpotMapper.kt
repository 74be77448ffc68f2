/*
 * Copies spot fields, including coordinates, country and postal code, between the remote and data
 * models. Every field is assigned directly, with no nested mapper calls.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.Spot
import com.pelriria.android.core.data.source.remote.model.Spot as RemoteSpot

/*** Data models */
fun RemoteSpot.toDataModel(): Spot
{
	val spot = Spot()

	spot.iata = this.iata
	spot.latitude = this.latitude
	spot.longitude = this.longitude
	spot.name = this.name
	spot.source = this.source
	spot.country = this.country
	spot.spotId = this.spotId
	spot.type = this.type
	spot.postalCode = this.postalCode

	return spot
}

fun List<RemoteSpot>.toDataModel(): List<Spot> = map { it.toDataModel() }

/*** Remote models */
fun Spot.toRemoteModel(): RemoteSpot
{
	val spot = RemoteSpot()

	spot.iata = this.iata
	spot.latitude = this.latitude
	spot.longitude = this.longitude
	spot.name = this.name
	spot.source = this.source
	spot.country = this.country
	spot.spotId = this.spotId
	spot.type = this.type
	spot.postalCode = this.postalCode

	return spot
}
