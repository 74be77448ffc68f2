/*
 * Holds the four loyalty rank names, bronze through platinum, as lowercase string constants.
 */
package com.garrelor.android.core.ui.loyalty;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class LoyaltyRankConstants {
    @NotNull
    public static final String BRONZE_RANK = "bronze";
    @NotNull
    public static final String SILVER_RANK = "silver";
    @NotNull
    public static final String GOLD_RANK = "gold";
    @NotNull
    public static final String PLATINUM_RANK = "platinium";
    public static final int $stable = 0;
    /**
     * Together with the private constructor, this shared instance is the only object of the class
     * that can exist.
     */
    @NotNull
    public static final LoyaltyRankConstants INSTANCE = new LoyaltyRankConstants();

    private LoyaltyRankConstants() {
    }
}
