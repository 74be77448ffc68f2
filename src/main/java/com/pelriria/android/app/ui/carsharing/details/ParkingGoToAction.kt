package com.pelriria.android.app.ui.carsharing.details

import com.garrelor.android.features.carsharing.domain.model.Parking

private class ParkingGoToAction(
	private val parking: Parking
) : () -> Unit {
	override fun invoke() {
		// Reads goTo on each call. If it is null, nothing happens.
		parking.goTo?.invoke()
	}
}
