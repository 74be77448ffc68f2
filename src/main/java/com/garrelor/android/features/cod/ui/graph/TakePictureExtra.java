/*
 * Holds the keys title and subtitle, which fill the two path segments of
 * SubscriptionRouteComplete.takePicturePattern. The resultDocument query key of that pattern lives
 * in DocumentResult.
 */
package com.garrelor.android.features.cod.ui.graph;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 0
)
public final class TakePictureExtra {
   @NotNull
   public static final String titleKey = "title";
   @NotNull
   public static final String subtitleKey = "subtitle";
   public static final int $stable = 0;
   @NotNull
   public static final TakePictureExtra INSTANCE = new TakePictureExtra();

   private TakePictureExtra() {
   }
}
