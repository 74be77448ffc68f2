/*
 * Holds the base route names of the subscription flow. Each one equals the first path segment of
 * the matching pattern in SubscriptionRouteComplete; for example, takePicture begins
 * takePicture/{title}/{subtitle}.
 */
package com.garrelor.android.features.cod.ui.graph;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 0
)
public final class SubscriptionRoute {
   @NotNull
   public static final String stepInstructionsRoute = "stepInstructions";
   @NotNull
   public static final String takePictureRoute = "takePicture";
   @NotNull
   public static final String checkDocumentRoute = "checkDocument";
   public static final int $stable = 0;
   @NotNull
   public static final SubscriptionRoute INSTANCE = new SubscriptionRoute();

   private SubscriptionRoute() {
   }
}
