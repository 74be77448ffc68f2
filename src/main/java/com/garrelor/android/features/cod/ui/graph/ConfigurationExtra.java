/*
 * Holds the argument keys of the configuration screen. Each of the twelve keys equals one
 * placeholder name in MainRouteComplete.configurationPattern, and every placeholder there has a
 * key here.
 */
package com.garrelor.android.features.cod.ui.graph;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 0
)
public final class ConfigurationExtra {
   /**
    * vehicleId, vehicleBrand and vehicleModel sit in the path of configurationPattern. The other
    * nine keys are its query parameters.
    */
   @NotNull
   public static final String vehicleIdKey = "vehicleId";
   @NotNull
   public static final String vehicleBrandKey = "vehicleBrand";
   @NotNull
   public static final String vehicleModelKey = "vehicleModel";
   @NotNull
   public static final String vehicleSubscriptionFeeKey = "vehicleSubscriptionFee";
   /**
    * Price and currency travel as two separate keys here. StepInstructionsExtra instead carries
    * both in one priceWithCurrency value.
    */
   @NotNull
   public static final String vehiclePriceNoCurrencyKey = "vehiclePriceNoCurrency";
   @NotNull
   public static final String currencyKey = "currency";
   @NotNull
   public static final String vehicleImageUrlKey = "vehicleImageUrl";
   @NotNull
   public static final String initialPriceIdKey = "initialPriceId";
   @NotNull
   public static final String initialInsuranceIdKey = "initialInsuranceId";
   @NotNull
   public static final String initialInsuranceRateKey = "initialInsuranceRate";
   /**
    * Has the same value, "fleetId", as EligibilityExtras.fleetIdKey and
    * VehicleOffersExtra.fleetIdKey.
    */
   @NotNull
   public static final String fleetIdKey = "fleetId";
   @NotNull
   public static final String showChangeCarKey = "showChangeCar";
   public static final int $stable = 0;
   @NotNull
   public static final ConfigurationExtra INSTANCE = new ConfigurationExtra();

   private ConfigurationExtra() {
   }
}
