/*
 * Holds the three argument keys of MainRouteComplete.vehicleOffersPattern. fleetId fills its path
 * segment, and maxPrice and cityCode fill its query parameters.
 */
package com.garrelor.android.features.cod.ui.graph;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 0
)
public final class VehicleOffersExtra {
   /**
    * Has the same value, "fleetId", as ConfigurationExtra.fleetIdKey and
    * EligibilityExtras.fleetIdKey.
    */
   @NotNull
   public static final String fleetIdKey = "fleetId";
   @NotNull
   public static final String maxPriceKey = "maxPrice";
   @NotNull
   public static final String cityCodeKey = "cityCode";
   public static final int $stable = 0;
   @NotNull
   public static final VehicleOffersExtra INSTANCE = new VehicleOffersExtra();

   private VehicleOffersExtra() {
   }
}
