/*
 * Holds the base route names of the main flow. Each one equals the first path segment of the
 * matching entry in MainRouteComplete, so such a name followed by its arguments fits the pattern
 * there.
 */
package com.garrelor.android.features.cod.ui.graph;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 0
)
public final class MainRoute {
   @NotNull
   public static final String discoverRoute = "discover";
   @NotNull
   public static final String selectYourCityRoute = "select_your_city";
   /**
    * "vehicle_offers" is a leading part of "vehicle_offers_detail", so telling the two routes
    * apart by string prefix alone would match both.
    */
   @NotNull
   public static final String vehicleOffersRoute = "vehicle_offers";
   @NotNull
   public static final String vehicleOffersDetailRoute = "vehicle_offers_detail";
   @NotNull
   public static final String configurationRoute = "configuration";
   @NotNull
   public static final String getInTouchRoute = "get_in_touch";
   @NotNull
   public static final String requestSentRoute = "request_sent";
   public static final int $stable = 0;
   @NotNull
   public static final MainRoute INSTANCE = new MainRoute();

   private MainRoute() {
   }
}
