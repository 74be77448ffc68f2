/*
 * Single-method callback that receives a chosen, non-null Rent.
 */
package com.pelriria.android.rent.ui.rent;

import com.pelriria.android.core.data.model.Rent;

import org.jetbrains.annotations.NotNull;

public interface RentResultSelectionListener {
	void	onRentResultSelected(@NotNull final Rent rent);
}
