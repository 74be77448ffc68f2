/*
 * Seven vehicle categories, each mapped to a fixed lowercase string from getVehicle. GRAND maps to
 * a hyphenated value, not to its constant name.
 */
package com.pelriria.android.rent.ui.rent;

import org.jetbrains.annotations.NotNull;

public enum VehicleType {
	MINI("mini"),
	ECONOMY("economy"),
	COMPACT("compact"),
	FAMILY("family"),
	GRAND("grand-tourer"),
	COMMERCIAL("commercial"),
	LUXURY("luxury");

	private final @NotNull String vehicle;

	VehicleType(String vehicle) {
		this.vehicle = vehicle;
	}

	public final @NotNull String getVehicle() {
		return vehicle;
	}
}
