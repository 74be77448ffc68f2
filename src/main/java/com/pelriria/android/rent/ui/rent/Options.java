/*
 * Three rental equipment options, each tied to a fixed string key returned by getOption.
 */
package com.pelriria.android.rent.ui.rent;

import org.jetbrains.annotations.NotNull;

public enum Options {
	GPS("rent.option.equipment.gps"),
	BOOSTER("rent.option.equipment.booster-seat"),
	BABYSEAT("rent.option.equipment.baby-seat");

	private final @NotNull String option;

	Options(String option) {
		this.option = option;
	}

	public final @NotNull String getOption() {
		return option;
	}
}
