/*
 * Holds the nine argument keys of SubscriptionRouteComplete.stepInstructionsPattern. vehicleBrand,
 * vehicleModel and priceWithCurrency fill its path, and the other six fill its query parameters.
 */
package com.garrelor.android.features.cod.ui.graph;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 0
)
public final class StepInstructionsExtra {
   @NotNull
   public static final String vehicleBrandKey = "vehicleBrand";
   @NotNull
   public static final String vehicleModelKey = "vehicleModel";
   /**
    * The price and its currency travel together as one path segment, unlike ConfigurationExtra,
    * which splits them into vehiclePriceNoCurrency and currency.
    */
   @NotNull
   public static final String priceWithCurrencyKey = "priceWithCurrency";
   @NotNull
   public static final String vehicleImageUrlKey = "vehicleImageUrl";
   @NotNull
   public static final String vehicleIdKey = "vehicleId";
   /**
    * priceId, assuranceId and assuranceRate share their values with the keys of GetInTouchExtra,
    * while orderId appears only here.
    */
   @NotNull
   public static final String priceIdKey = "priceId";
   @NotNull
   public static final String assuranceIdKey = "assuranceId";
   @NotNull
   public static final String assuranceRateKey = "assuranceRate";
   @NotNull
   public static final String orderIdKey = "orderId";
   public static final int $stable = 0;
   @NotNull
   public static final StepInstructionsExtra INSTANCE = new StepInstructionsExtra();

   private StepInstructionsExtra() {
   }
}
