/*
 * Two transmission kinds, each holding the lowercase string exposed through getTransmission.
 */
package com.pelriria.android.rent.ui.rent;

import org.jetbrains.annotations.NotNull;

public enum TransmissionType {
	AUTOMATIC("automatic"),
	MANUAL("manual");

	private final @NotNull String transmission;

	TransmissionType(String transmission) {
		this.transmission = transmission;
	}

	public final @NotNull String getTransmission() {
		return transmission;
	}
}
