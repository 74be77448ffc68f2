/*
 * Immutable pair of int min and max with value-based equals and hashCode, positional accessors and
 * copy helpers.
 */
package com.pelriria.android.rent.ui.rent;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PriceRange {
	public static final int	STABLE = 0;

	private final int min;
	private final int max;

	/**
	 * No check that min <= max, so a reversed pair is stored as given.
	 */
	public PriceRange(int min, int max) {
		this.min = min;
		this.max = max;
	}

	// Each set bit of mask keeps the current value of that argument
	public static PriceRange copy$default(PriceRange range, int min, int max, int mask, Object unused) {
		// For example, mask 2 with min 10 applied to (5, 50) gives (10, 50): bit 1 is clear, so
		// the new min 10 is used, and bit 2 is set, so max stays 50.
		return range.copy((mask & 1) != 0 ? range.min : min, (mask & 2) != 0 ? range.max : max);
	}

	public final int component1() {
		return min;
	}

	public final int component2() {
		return max;
	}

	public final @NotNull PriceRange copy(int min, int max) {
		return new PriceRange(min, max);
	}

	public final int getMax() {
		return max;
	}

	@Override
	public boolean equals(@Nullable Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof PriceRange)) {
			return false;
		}
		PriceRange range = (PriceRange) o;
		if (min != range.min) {
			return false;
		}
		return max == range.max;
	}

	public final int getMin() {
		return min;
	}

	@Override
	public int hashCode() {
		// Order matters: (1, 2) hashes to 1*31+2 = 33 and (2, 1) to 63. It uses the same two
		// fields as equals, so equal ranges hash alike.
		return Integer.hashCode(min) * 31 + Integer.hashCode(max);
	}

	@Override
	public @NotNull String toString() {
		return "PriceRange(min=" + min + ", max=" + max + ")";
	}
}
