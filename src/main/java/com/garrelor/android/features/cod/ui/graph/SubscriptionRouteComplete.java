/*
 * Holds the full route patterns of the subscription flow. The placeholder names come from
 * StepInstructionsExtra, TakePictureExtra, CheckDocumentExtra and DocumentResult.
 */
package com.garrelor.android.features.cod.ui.graph;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 0
)
public final class SubscriptionRouteComplete {
   @NotNull
   public static final String stepInstructionsPattern = "stepInstructions/{vehicleBrand}/{vehicleModel}/{priceWithCurrency}?vehicleImageUrl={vehicleImageUrl}&vehicleId={vehicleId}&priceId={priceId}&assuranceId={assuranceId}&assuranceRate={assuranceRate}&orderId={orderId}";
   /**
    * Both this pattern and checkDocumentPattern take resultDocument as a query parameter, keyed by
    * DocumentResult.resultDocumentKey.
    */
   @NotNull
   public static final String takePicturePattern = "takePicture/{title}/{subtitle}?resultDocument={resultDocument}";
   /**
    * {path} is a single path segment, so a file path containing slashes would split into extra
    * segments unless encoded.
    */
   @NotNull
   public static final String checkDocumentPattern = "checkDocument/{path}?resultDocument={resultDocument}";
   public static final int $stable = 0;
   @NotNull
   public static final SubscriptionRouteComplete INSTANCE = new SubscriptionRouteComplete();

   private SubscriptionRouteComplete() {
   }
}
