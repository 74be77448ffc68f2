/*
 * Two vehicle opening modes with a fixed isConnected flag, true only for SMARTPHONE.
 */
package com.pelriria.android.rent.ui.rent;

public enum VehicleOpening {
	SMARTPHONE(true),
	KEYS(false);

	private final boolean isConnected;

	VehicleOpening(boolean isConnected) {
		this.isConnected = isConnected;
	}

	public final boolean isConnected() {
		return isConnected;
	}
}
