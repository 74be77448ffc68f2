/*
 * Holds the four argument keys of MainRouteComplete.vehicleOffersDetailPattern. vehicleId fills
 * its path segment, and vehicleBrand, vehicleModel and vehicleRange fill its query parameters.
 */
package com.garrelor.android.features.cod.ui.graph;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 0
)
public final class VehicleOffersDetailExtra {
   /**
    * The same "vehicleId" value serves as a key in ConfigurationExtra, GetInTouchExtra and
    * StepInstructionsExtra.
    */
   @NotNull
   public static final String vehicleIdKey = "vehicleId";
   @NotNull
   public static final String vehicleBrandKey = "vehicleBrand";
   @NotNull
   public static final String vehicleModelKey = "vehicleModel";
   @NotNull
   public static final String vehicleRangeKey = "vehicleRange";
   public static final int $stable = 0;
   @NotNull
   public static final VehicleOffersDetailExtra INSTANCE = new VehicleOffersDetailExtra();

   private VehicleOffersDetailExtra() {
   }
}
