/*
 * Single-method callback that hands a chosen, non-null Reservation to its implementer.
 */
package com.pelriria.android.rent.ui.park;

import com.pelriria.android.core.data.model.Reservation;

import org.jetbrains.annotations.NotNull;

public interface ParkingResultSelectionListener {
	void	onParkingResultSelected(@NotNull final Reservation reservation);
}
