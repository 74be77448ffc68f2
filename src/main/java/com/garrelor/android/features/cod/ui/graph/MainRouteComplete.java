/*
 * Holds the full route patterns of the main flow. Placeholders in braces before "?" are path
 * segments and those after it are query parameters. discover, select_your_city and request_sent
 * take no arguments.
 */
package com.garrelor.android.features.cod.ui.graph;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 0
)
public final class MainRouteComplete {
   @NotNull
   public static final String discoverRoute = "discover";
   @NotNull
   public static final String selectYourCityRoute = "select_your_city";
   /**
    * For example, fleetId 7, maxPrice 500 and cityCode PAR give
    * vehicle_offers/7?maxPrice=500&cityCode=PAR. The placeholder names are the keys of
    * VehicleOffersExtra.
    */
   @NotNull
   public static final String vehicleOffersPattern = "vehicle_offers/{fleetId}?maxPrice={maxPrice}&cityCode={cityCode}";
   /**
    * The four placeholder names are the keys of VehicleOffersDetailExtra. Only vehicleId is a path
    * segment.
    */
   @NotNull
   public static final String vehicleOffersDetailPattern = "vehicle_offers_detail/{vehicleId}?vehicleBrand={vehicleBrand}&vehicleModel={vehicleModel}&vehicleRange={vehicleRange}";
   /**
    * Brand and model are path segments, so a value containing "/" or "?" would split the route
    * differently unless encoded. The twelve placeholders are the keys of ConfigurationExtra.
    */
   @NotNull
   public static final String configurationPattern = "configuration/{vehicleId}/{vehicleBrand}/{vehicleModel}?vehicleImageUrl={vehicleImageUrl}&vehiclePriceNoCurrency={vehiclePriceNoCurrency}&vehicleSubscriptionFee={vehicleSubscriptionFee}&currency={currency}&initialPriceId={initialPriceId}&initialInsuranceId={initialInsuranceId}&initialInsuranceRate={initialInsuranceRate}&fleetId={fleetId}&showChangeCar={showChangeCar}";
   @NotNull
   public static final String getInTouchPattern = "get_in_touch/{vehicleId}/{priceId}?assuranceId={assuranceId}&assuranceRate={assuranceRate}";
   @NotNull
   public static final String requestSentRoute = "request_sent";
   public static final int $stable = 0;
   @NotNull
   public static final MainRouteComplete INSTANCE = new MainRouteComplete();

   private MainRouteComplete() {
   }
}
