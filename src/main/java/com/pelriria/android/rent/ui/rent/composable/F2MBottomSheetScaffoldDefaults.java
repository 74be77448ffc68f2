/*
 * Singleton holding two fixed Dp sizes, an 8 dp peek height and a 56 dp collapsed height, read
 * through getters on INSTANCE.
 */
package com.pelriria.android.rent.ui.rent.composable;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.unit.DpKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class F2MBottomSheetScaffoldDefaults {
	public static final int	STABLE = 0;

	@NotNull
	public static final F2MBottomSheetScaffoldDefaults INSTANCE = new F2MBottomSheetScaffoldDefaults();

	/**
	 * Dp values are kept as raw floats, and getDp converts the int literals once, when the class
	 * loads.
	 */
	private static final float peekHeight = DpKt.getDp(8);
	private static final float collapsedHeight = DpKt.getDp(56);

	/**
	 * Private, so INSTANCE is the only object of this class.
	 */
	private F2MBottomSheetScaffoldDefaults() {
	}

	public final float getPeekHeight() {
		return peekHeight;
	}

	public final float getCollapsedHeight() {
		return collapsedHeight;
	}
}
