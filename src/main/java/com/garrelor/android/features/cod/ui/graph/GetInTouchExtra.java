/*
 * Holds the four argument keys of MainRouteComplete.getInTouchPattern. vehicleId and priceId fill
 * its path segments, and assuranceId and assuranceRate fill its query parameters. The same four
 * values recur in StepInstructionsExtra.
 */
package com.garrelor.android.features.cod.ui.graph;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 0
)
public final class GetInTouchExtra {
   @NotNull
   public static final String vehicleIdKey = "vehicleId";
   @NotNull
   public static final String priceIdKey = "priceId";
   @NotNull
   public static final String assuranceIdKey = "assuranceId";
   @NotNull
   public static final String assuranceRateKey = "assuranceRate";
   public static final int $stable = 0;
   @NotNull
   public static final GetInTouchExtra INSTANCE = new GetInTouchExtra();

   private GetInTouchExtra() {
   }
}
